/*
 * A Provider that builds a new MySimRepository on each get call by pulling one value from each of
 * six injected providers. The values are passed straight through, so the repository's null checks
 * reject any provider that yields null. Nothing is cached here: two get calls give two repository
 * objects, and whether they share dependencies depends on the providers.
 */
package app.checkout;

import app.executor.AppExecutors;
import app.dao.OrderDetailDao;
import app.dao.ProductDao;
import app.dao.QrcodeDao;
import javax.inject.Provider;

import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.db.MySimDb;

/**
 * Declared with the raw Provider type, so get returns Object and callers must cast the result to
 * MySimRepository.
 */
public final class MySimRepositoryFactory implements Provider {
   public final Provider<AppExecutors> appExecutorsProvider;
   public final Provider<MySimDb> dbProvider;
   public final Provider<ProductDao> productDaoProvider;
   public final Provider<QrcodeDao> qrcodeDaoProvider;
   public final Provider<OrderDetailDao> orderDetailDaoProvider;
   public final Provider<MySimService> mySimServiceProvider;

   @Override
   public Object get() {
      Provider<AppExecutors> appExecutorsProvider = this.appExecutorsProvider;
      Provider<MySimDb> dbProvider = this.dbProvider;
      Provider<ProductDao> productDaoProvider = this.productDaoProvider;
      Provider<QrcodeDao> qrcodeDaoProvider = this.qrcodeDaoProvider;
      Provider<OrderDetailDao> orderDetailDaoProvider = this.orderDetailDaoProvider;
      Provider<MySimService> mySimServiceProvider = this.mySimServiceProvider;
      // Java evaluates arguments left to right, so each provider's get runs once per call, from
      // appExecutorsProvider through mySimServiceProvider.
      return new MySimRepository(appExecutorsProvider.get(), dbProvider.get(), productDaoProvider.get(), qrcodeDaoProvider.get(), orderDetailDaoProvider.get(), mySimServiceProvider.get());
   }

   public MySimRepositoryFactory(Provider<AppExecutors> appExecutorsProvider, Provider<MySimDb> dbProvider, Provider<ProductDao> productDaoProvider, Provider<QrcodeDao> qrcodeDaoProvider, Provider<OrderDetailDao> orderDetailDaoProvider, Provider<MySimService> mySimServiceProvider) {
      this.appExecutorsProvider = appExecutorsProvider;
      this.dbProvider = dbProvider;
      this.productDaoProvider = productDaoProvider;
      this.qrcodeDaoProvider = qrcodeDaoProvider;
      this.orderDetailDaoProvider = orderDetailDaoProvider;
      this.mySimServiceProvider = mySimServiceProvider;
   }
}
