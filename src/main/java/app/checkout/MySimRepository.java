/*
 * Holds the executors, three DAOs and the service used by resources that take this repository,
 * such as PostCartRulesResource, PostVouchersResource and PutQrcodeResource, which reach
 * mySimService through it. Every constructor argument is checked for null before any field is set,
 * so a missing one throws at once.
 */
package app.checkout;

import app.executor.AppExecutors;
import app.dao.OrderDetailDao;
import app.dao.ProductDao;
import app.dao.QrcodeDao;

import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.db.MySimDb;

import kotlin.jvm.internal.Intrinsics;

public final class MySimRepository {
  public final AppExecutors appExecutors;
  public final ProductDao productDao;
  public final QrcodeDao qrcodeDao;
  public final OrderDetailDao orderDetailDao;
  public final MySimService mySimService;

  public MySimRepository(AppExecutors appExecutors, MySimDb db, ProductDao productDao, QrcodeDao qrcodeDao, OrderDetailDao orderDetailDao, MySimService mySimService) {
    Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    // db is required and checked, but it is not stored in any field.
    Intrinsics.checkNotNullParameter(db, "db");
    Intrinsics.checkNotNullParameter(productDao, "productDao");
    Intrinsics.checkNotNullParameter(qrcodeDao, "qrcodeDao");
    Intrinsics.checkNotNullParameter(orderDetailDao, "orderDetailDao");
    Intrinsics.checkNotNullParameter(mySimService, "mySimService");
    this.appExecutors = appExecutors;
    this.productDao = productDao;
    this.qrcodeDao = qrcodeDao;
    this.orderDetailDao = orderDetailDao;
    this.mySimService = mySimService;
  }
}
