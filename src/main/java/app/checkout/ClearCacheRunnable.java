/*
 * Empties the cached user table and then the address table through the repository's DAOs when run.
 */
package app.checkout;

public final class ClearCacheRunnable implements Runnable {
    public final CustomerRepository repository;

    @Override
    public final void run() {
        repository.userDao.deleteAll();
        repository.addressDao.deleteAll();
    }

    public ClearCacheRunnable(CustomerRepository repository) {
        this.repository = repository;
    }
}
