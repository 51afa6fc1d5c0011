/*
 * Builds a new CustomerRepository on every get(), taking the executors, user DAO, address DAO and
 * service from their own providers at that moment. Nothing is cached, so two calls give two
 * repositories, each holding whatever instances the inner providers return.
 */
package app.checkout;

import app.dao.AddressDao;
import app.dao.UserDao;
import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.MySimService;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider {

    @Override
    public Object get() {
        // The argument order matters: executors, user DAO, address DAO, then service.
        return new CustomerRepository(
                appExecutorsProvider.get(),
                daoProvider.get(),
                cacheDaoProvider.get(),
                serviceProvider.get()
        );
    }
    public final Provider<AppExecutors> appExecutorsProvider;
    public final Provider<UserDao> daoProvider;
    public final Provider<AddressDao> cacheDaoProvider;
    public final Provider<MySimService> serviceProvider;

    public RepositoryFactory(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<UserDao> daoProvider,
            Provider<AddressDao> cacheDaoProvider,
            Provider<MySimService> serviceProvider
    ) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.daoProvider = daoProvider;
        this.cacheDaoProvider = cacheDaoProvider;
        this.serviceProvider = serviceProvider;
    }
}
