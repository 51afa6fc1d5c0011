/*
 * Deletes every row from the product, QR code and order detail tables in that order; the caller
 * chooses the thread by choosing where to execute this Runnable.
 */
package app.checkout;

public final class CacheClearTask implements Runnable {

    public final MySimRepository repository;

    @Override
    public final void run() {
        repository.productDao.deleteAll();
        repository.qrcodeDao.deleteAll();
        repository.orderDetailDao.deleteAll();
    }

    public CacheClearTask(MySimRepository mySimRepository) {
        repository = mySimRepository;
    }
}
