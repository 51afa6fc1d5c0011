/*
 * Stores OrderDetail rows in a Room-managed SQLite table and publishes them back as an observable
 * list. The constructor builds two reusable statements on the shared RoomDatabase: an insert
 * adapter that writes 44 text columns by position, and a shared statement that empties the table.
 * insertAll and deleteAll each wrap their write in their own transaction. findAll returns LiveData
 * whose Callable re-reads the whole table and rebuilds each OrderDetail from its string columns.
 * While the LiveData is observed, Room's invalidation tracker re-runs that Callable after each
 * committed change to OrderDetail, including writes made by insertAll and deleteAll.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaltavo.ew.mysim.android.vo.OrderDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OrderDetailDao directly on a RoomDatabase. The insert and delete statements are built
 * once per instance, and every call on that instance reuses them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDetailDaoImpl implements OrderDetailDao {
  // Transactions, queries and invalidation tracking all go through this one database object, and
  // both statement helpers below are bound to it too.
  public final RoomDatabase database;

  // Holds the INSERT OR REPLACE text and the per-entity bind order. insert(list) reuses one
  // compiled statement for each element of the list.
  public final EntityInsertionAdapter<OrderDetail> insertAdapter;

  // A SharedSQLiteStatement hands out its cached compiled statement through acquire() and takes it
  // back through release(). While the statement is not released, later acquire() calls compile a
  // fresh statement each time instead of reusing the cached one.
  public final SharedSQLiteStatement deleteStatement;

  // Only creates the two statement helpers. No SQL is compiled or run here, because each helper
  // compiles its query when it is first acquired.
  public OrderDetailDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<OrderDetail>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with a stored row on a primary key or unique
        // constraint replaces that row instead of failing. The column order here fixes the bind
        // positions: `id` is 1, `idOrder` is 2, and so on up to `originalWholesalePrice` at 44.
        return "INSERT OR REPLACE INTO `OrderDetail` (`id`,`idOrder`,`productId`,`productAttributeId`,`productQuantityReinjected`,`groupReduction`,`discountQuantityApplied`,`downloadHash`,`downloadDeadline`,`idOrderInvoice`,`idWarehouse`,`idShop`,`idCustomization`,`productName`,`productQuantity`,`productQuantityInStock`,`productQuantityReturn`,`productQuantityRefunded`,`productPrice`,`reductionPercent`,`reductionAmount`,`reductionAmountTaxIncl`,`reductionAmountTaxExcl`,`productQuantityDiscount`,`productEan13`,`productIsbn`,`productUpc`,`productReference`,`productSupplierReference`,`productWeight`,`taxComputationMethod`,`idTaxRulesGroup`,`ecotax`,`ecotaxTaxRate`,`downloadNb`,`unitPriceTaxTncl`,`unitPriceTaxExcl`,`totalPriceTaxIncl`,`totalPriceTaxExcl`,`totalShippingPriceTaxExcl`,`totalShippingPriceTaxIncl`,`purchaseSupplierPrice`,`originalProductPrice`,`originalWholesalePrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by insertAdapter.insert once for each element, all on the same statement. Each of
      // the 44 positions is bound again on every call, so no value from the previous row can carry
      // over. Each getter must go to the position of its column in createQuery; reordering one
      // side without the other puts values into the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement statement, OrderDetail value) {
        // A null field goes through bindNull rather than bindString, so the column is left NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          // Every column is bound as text, including ids, quantities and prices. For example, a
          // price held as the string "12.50" is stored as that string, and findAll reads the same
          // string back.
          statement.bindString(1, value.getId());
        }
        if (value.getIdOrder() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdOrder());
        }
        if (value.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProductId());
        }
        if (value.getProductAttributeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProductAttributeId());
        }
        if (value.getProductQuantityReinjected() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getProductQuantityReinjected());
        }
        if (value.getGroupReduction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getGroupReduction());
        }
        if (value.getDiscountQuantityApplied() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDiscountQuantityApplied());
        }
        if (value.getDownloadHash() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDownloadHash());
        }
        if (value.getDownloadDeadline() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDownloadDeadline());
        }
        if (value.getIdOrderInvoice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getIdOrderInvoice());
        }
        if (value.getIdWarehouse() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getIdWarehouse());
        }
        if (value.getIdShop() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getIdShop());
        }
        if (value.getIdCustomization() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getIdCustomization());
        }
        // If a detail has a null product name, position 14 becomes NULL while its other fields
        // still bind as usual. findAll later reads that NULL back as a null productName.
        if (value.getProductName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getProductName());
        }
        if (value.getProductQuantity() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getProductQuantity());
        }
        if (value.getProductQuantityInStock() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getProductQuantityInStock());
        }
        if (value.getProductQuantityReturn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getProductQuantityReturn());
        }
        if (value.getProductQuantityRefunded() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getProductQuantityRefunded());
        }
        if (value.getProductPrice() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getProductPrice());
        }
        if (value.getReductionPercent() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getReductionPercent());
        }
        if (value.getReductionAmount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getReductionAmount());
        }
        if (value.getReductionAmountTaxIncl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getReductionAmountTaxIncl());
        }
        if (value.getReductionAmountTaxExcl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getReductionAmountTaxExcl());
        }
        if (value.getProductQuantityDiscount() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getProductQuantityDiscount());
        }
        if (value.getProductEan13() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getProductEan13());
        }
        if (value.getProductIsbn() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getProductIsbn());
        }
        if (value.getProductUpc() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getProductUpc());
        }
        if (value.getProductReference() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getProductReference());
        }
        if (value.getProductSupplierReference() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getProductSupplierReference());
        }
        if (value.getProductWeight() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getProductWeight());
        }
        if (value.getTaxComputationMethod() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getTaxComputationMethod());
        }
        if (value.getIdTaxRulesGroup() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getIdTaxRulesGroup());
        }
        if (value.getEcotax() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getEcotax());
        }
        if (value.getEcotaxTaxRate() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getEcotaxTaxRate());
        }
        if (value.getDownloadNb() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getDownloadNb());
        }
        // Position 36 pairs getUnitPriceTaxTncl with column unitPriceTaxTncl, the same spelling
        // that createQuery and findAll's column lookup use.
        if (value.getUnitPriceTaxTncl() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getUnitPriceTaxTncl());
        }
        if (value.getUnitPriceTaxExcl() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getUnitPriceTaxExcl());
        }
        if (value.getTotalPriceTaxIncl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getTotalPriceTaxIncl());
        }
        if (value.getTotalPriceTaxExcl() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getTotalPriceTaxExcl());
        }
        if (value.getTotalShippingPriceTaxExcl() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getTotalShippingPriceTaxExcl());
        }
        if (value.getTotalShippingPriceTaxIncl() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getTotalShippingPriceTaxIncl());
        }
        if (value.getPurchaseSupplierPrice() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getPurchaseSupplierPrice());
        }
        if (value.getOriginalProductPrice() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, value.getOriginalProductPrice());
        }
        // Position 44 is the last one bound. Adding a column means extending createQuery, this
        // method, findAll's index lookups and the constructor call together.
        if (value.getOriginalWholesalePrice() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, value.getOriginalWholesalePrice());
        }
      }
    };
    // The delete takes no parameters, so one compiled statement can serve every deleteAll call.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of OrderDetail is removed. On an already empty
        // table the statement changes nothing.
        final String _query = "DELETE FROM OrderDetail";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. For example, if the first two of three details
  // insert and the third throws, the first two are rolled back and the table keeps its earlier
  // contents. An empty list inserts nothing and commits an unchanged table.
  @Override
  public void insertAll(final List<OrderDetail> details) {
    // Room's guard that throws IllegalStateException when this blocking call is made under a
    // suspending-transaction context it is not part of.
    this.database.assertNotSuspendingTransaction();
    // Every element is inserted inside this one transaction, so the rows commit together or not at
    // all.
    this.database.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful() is skipped and the exception propagates after endTransaction().
      this.insertAdapter.insert(details);
      // Reached only after every element in the list has been inserted without throwing.
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction commits if the transaction was marked successful and rolls back otherwise.
      // The finally ends the transaction even when insert throws.
      this.database.endTransaction();
    }
  }

  // Empties the OrderDetail table inside a transaction, using the shared delete statement. There
  // is no finally block, so the catch path and the normal path each end the transaction and
  // release the statement themselves. A maintainer adding steps here must keep that pairing on
  // both paths.
  @Override
  public void deleteAll() {
    // This is the same suspending-transaction guard as in insertAll, checked before the statement
    // is acquired.
    this.database.assertNotSuspendingTransaction();
    // Returns the cached compiled DELETE if no other call holds it, otherwise a newly compiled
    // one. In either case it must go back through release().
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    this.database.beginTransaction();
    try {
      // Returns the number of rows removed, which is discarded here. With three stored rows, all
      // three go, and the caller gets no count back.
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw, so the endTransaction that follows commits.
      this.database.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure, endTransaction() closes the bracket first, then the statement goes back through release() and the
      // same exception is rethrown.
      this.database.endTransaction();
      this.deleteStatement.release(_stmt);
      // Rethrowing the caught Throwable gives the caller the original exception. Java accepts this
      // without a throws clause because the try body throws no checked exceptions.
      throw e;
    }
    // endTransaction() sits outside the try, so the success path calls it exactly once.
    this.database.endTransaction();
    // Release the shared statement so it can be acquired again
    this.deleteStatement.release(_stmt);
  }

  // Builds the query object once per call and hands Room a Callable. Nothing reads the database
  // until the returned LiveData gains an active observer. After that, the whole table is read
  // again after each committed change to OrderDetail.
  @Override
  public LiveData<List<OrderDetail>> findAll() {
    // With no ORDER BY, the order of rows in the list is whatever SQLite returns.
    final String _sql = "SELECT * FROM OrderDetail";
    // There are zero bind arguments because the SQL has no placeholders.
    final int _inputSize = 0;
    // Takes a pooled query object sized for zero arguments. The same object is used by every run
    // of the Callable below and is given back in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // The table-name array lists the table whose changes trigger a re-query. The false argument
    // means the Callable does not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"OrderDetail"}, false, new Callable<List<OrderDetail>>() {
      // Runs on Room's background executor for each refresh. Each run opens its own cursor and
      // returns a new list, so observers get a different list instance on every emission.
      @Override
      public List<OrderDetail> call() {
        // The false argument tells DBUtil not to copy the cursor into memory first, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the rows are read. If a
          // column is missing, getColumnIndexOrThrow throws IllegalArgumentException and that
          // refresh fails; the finally still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productAttributeId");
          final int _cursorIndexOfProductQuantityReinjected = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantityReinjected");
          final int _cursorIndexOfGroupReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "groupReduction");
          final int _cursorIndexOfDiscountQuantityApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "discountQuantityApplied");
          final int _cursorIndexOfDownloadHash = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadHash");
          final int _cursorIndexOfDownloadDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDeadline");
          final int _cursorIndexOfIdOrderInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrderInvoice");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "idWarehouse");
          final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "idShop");
          final int _cursorIndexOfIdCustomization = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomization");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
          final int _cursorIndexOfProductQuantityInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantityInStock");
          final int _cursorIndexOfProductQuantityReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantityReturn");
          final int _cursorIndexOfProductQuantityRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantityRefunded");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
          final int _cursorIndexOfReductionPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionPercent");
          final int _cursorIndexOfReductionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionAmount");
          final int _cursorIndexOfReductionAmountTaxIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionAmountTaxIncl");
          final int _cursorIndexOfReductionAmountTaxExcl = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionAmountTaxExcl");
          final int _cursorIndexOfProductQuantityDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantityDiscount");
          final int _cursorIndexOfProductEan13 = CursorUtil.getColumnIndexOrThrow(_cursor, "productEan13");
          final int _cursorIndexOfProductIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "productIsbn");
          final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "productUpc");
          final int _cursorIndexOfProductReference = CursorUtil.getColumnIndexOrThrow(_cursor, "productReference");
          final int _cursorIndexOfProductSupplierReference = CursorUtil.getColumnIndexOrThrow(_cursor, "productSupplierReference");
          final int _cursorIndexOfProductWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productWeight");
          final int _cursorIndexOfTaxComputationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "taxComputationMethod");
          final int _cursorIndexOfIdTaxRulesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idTaxRulesGroup");
          final int _cursorIndexOfEcotax = CursorUtil.getColumnIndexOrThrow(_cursor, "ecotax");
          final int _cursorIndexOfEcotaxTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ecotaxTaxRate");
          final int _cursorIndexOfDownloadNb = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadNb");
          final int _cursorIndexOfUnitPriceTaxTncl = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceTaxTncl");
          final int _cursorIndexOfUnitPriceTaxExcl = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceTaxExcl");
          final int _cursorIndexOfTotalPriceTaxIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceTaxIncl");
          final int _cursorIndexOfTotalPriceTaxExcl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceTaxExcl");
          final int _cursorIndexOfTotalShippingPriceTaxExcl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalShippingPriceTaxExcl");
          final int _cursorIndexOfTotalShippingPriceTaxIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalShippingPriceTaxIncl");
          final int _cursorIndexOfPurchaseSupplierPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseSupplierPrice");
          final int _cursorIndexOfOriginalProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalProductPrice");
          final int _cursorIndexOfOriginalWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalWholesalePrice");
          // Sized to the row count up front. An empty table gives an empty list, never null.
          final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row once and stops
          // after the last one.
          while (_cursor.moveToNext()) {
            final OrderDetail _item;
            final String _tmpId;
            // getString returns null for a NULL column, so fields written through bindNull come
            // back as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIdOrder;
            _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpProductAttributeId;
            _tmpProductAttributeId = _cursor.getString(_cursorIndexOfProductAttributeId);
            final String _tmpProductQuantityReinjected;
            _tmpProductQuantityReinjected = _cursor.getString(_cursorIndexOfProductQuantityReinjected);
            final String _tmpGroupReduction;
            _tmpGroupReduction = _cursor.getString(_cursorIndexOfGroupReduction);
            final String _tmpDiscountQuantityApplied;
            _tmpDiscountQuantityApplied = _cursor.getString(_cursorIndexOfDiscountQuantityApplied);
            final String _tmpDownloadHash;
            _tmpDownloadHash = _cursor.getString(_cursorIndexOfDownloadHash);
            final String _tmpDownloadDeadline;
            _tmpDownloadDeadline = _cursor.getString(_cursorIndexOfDownloadDeadline);
            final String _tmpIdOrderInvoice;
            _tmpIdOrderInvoice = _cursor.getString(_cursorIndexOfIdOrderInvoice);
            final String _tmpIdWarehouse;
            _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            final String _tmpIdShop;
            _tmpIdShop = _cursor.getString(_cursorIndexOfIdShop);
            final String _tmpIdCustomization;
            _tmpIdCustomization = _cursor.getString(_cursorIndexOfIdCustomization);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpProductQuantity;
            _tmpProductQuantity = _cursor.getString(_cursorIndexOfProductQuantity);
            final String _tmpProductQuantityInStock;
            _tmpProductQuantityInStock = _cursor.getString(_cursorIndexOfProductQuantityInStock);
            final String _tmpProductQuantityReturn;
            _tmpProductQuantityReturn = _cursor.getString(_cursorIndexOfProductQuantityReturn);
            final String _tmpProductQuantityRefunded;
            _tmpProductQuantityRefunded = _cursor.getString(_cursorIndexOfProductQuantityRefunded);
            final String _tmpProductPrice;
            _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
            final String _tmpReductionPercent;
            _tmpReductionPercent = _cursor.getString(_cursorIndexOfReductionPercent);
            final String _tmpReductionAmount;
            _tmpReductionAmount = _cursor.getString(_cursorIndexOfReductionAmount);
            final String _tmpReductionAmountTaxIncl;
            _tmpReductionAmountTaxIncl = _cursor.getString(_cursorIndexOfReductionAmountTaxIncl);
            final String _tmpReductionAmountTaxExcl;
            _tmpReductionAmountTaxExcl = _cursor.getString(_cursorIndexOfReductionAmountTaxExcl);
            final String _tmpProductQuantityDiscount;
            _tmpProductQuantityDiscount = _cursor.getString(_cursorIndexOfProductQuantityDiscount);
            final String _tmpProductEan13;
            _tmpProductEan13 = _cursor.getString(_cursorIndexOfProductEan13);
            final String _tmpProductIsbn;
            _tmpProductIsbn = _cursor.getString(_cursorIndexOfProductIsbn);
            final String _tmpProductUpc;
            _tmpProductUpc = _cursor.getString(_cursorIndexOfProductUpc);
            final String _tmpProductReference;
            _tmpProductReference = _cursor.getString(_cursorIndexOfProductReference);
            final String _tmpProductSupplierReference;
            _tmpProductSupplierReference = _cursor.getString(_cursorIndexOfProductSupplierReference);
            final String _tmpProductWeight;
            _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
            final String _tmpTaxComputationMethod;
            _tmpTaxComputationMethod = _cursor.getString(_cursorIndexOfTaxComputationMethod);
            final String _tmpIdTaxRulesGroup;
            _tmpIdTaxRulesGroup = _cursor.getString(_cursorIndexOfIdTaxRulesGroup);
            final String _tmpEcotax;
            _tmpEcotax = _cursor.getString(_cursorIndexOfEcotax);
            final String _tmpEcotaxTaxRate;
            _tmpEcotaxTaxRate = _cursor.getString(_cursorIndexOfEcotaxTaxRate);
            final String _tmpDownloadNb;
            _tmpDownloadNb = _cursor.getString(_cursorIndexOfDownloadNb);
            final String _tmpUnitPriceTaxTncl;
            _tmpUnitPriceTaxTncl = _cursor.getString(_cursorIndexOfUnitPriceTaxTncl);
            final String _tmpUnitPriceTaxExcl;
            _tmpUnitPriceTaxExcl = _cursor.getString(_cursorIndexOfUnitPriceTaxExcl);
            final String _tmpTotalPriceTaxIncl;
            _tmpTotalPriceTaxIncl = _cursor.getString(_cursorIndexOfTotalPriceTaxIncl);
            final String _tmpTotalPriceTaxExcl;
            _tmpTotalPriceTaxExcl = _cursor.getString(_cursorIndexOfTotalPriceTaxExcl);
            final String _tmpTotalShippingPriceTaxExcl;
            _tmpTotalShippingPriceTaxExcl = _cursor.getString(_cursorIndexOfTotalShippingPriceTaxExcl);
            final String _tmpTotalShippingPriceTaxIncl;
            _tmpTotalShippingPriceTaxIncl = _cursor.getString(_cursorIndexOfTotalShippingPriceTaxIncl);
            final String _tmpPurchaseSupplierPrice;
            _tmpPurchaseSupplierPrice = _cursor.getString(_cursorIndexOfPurchaseSupplierPrice);
            final String _tmpOriginalProductPrice;
            _tmpOriginalProductPrice = _cursor.getString(_cursorIndexOfOriginalProductPrice);
            final String _tmpOriginalWholesalePrice;
            _tmpOriginalWholesalePrice = _cursor.getString(_cursorIndexOfOriginalWholesalePrice);
            // The 44 values are passed by position in column order. The OrderDetail constructor
            // must take its parameters in this same order; since all of them are strings, a
            // mismatch swaps fields without any error.
            _item = new OrderDetail(_tmpId,_tmpIdOrder,_tmpProductId,_tmpProductAttributeId,_tmpProductQuantityReinjected,_tmpGroupReduction,_tmpDiscountQuantityApplied,_tmpDownloadHash,_tmpDownloadDeadline,_tmpIdOrderInvoice,_tmpIdWarehouse,_tmpIdShop,_tmpIdCustomization,_tmpProductName,_tmpProductQuantity,_tmpProductQuantityInStock,_tmpProductQuantityReturn,_tmpProductQuantityRefunded,_tmpProductPrice,_tmpReductionPercent,_tmpReductionAmount,_tmpReductionAmountTaxIncl,_tmpReductionAmountTaxExcl,_tmpProductQuantityDiscount,_tmpProductEan13,_tmpProductIsbn,_tmpProductUpc,_tmpProductReference,_tmpProductSupplierReference,_tmpProductWeight,_tmpTaxComputationMethod,_tmpIdTaxRulesGroup,_tmpEcotax,_tmpEcotaxTaxRate,_tmpDownloadNb,_tmpUnitPriceTaxTncl,_tmpUnitPriceTaxExcl,_tmpTotalPriceTaxIncl,_tmpTotalPriceTaxExcl,_tmpTotalShippingPriceTaxExcl,_tmpTotalShippingPriceTaxIncl,_tmpPurchaseSupplierPrice,_tmpOriginalProductPrice,_tmpOriginalWholesalePrice);
            _result.add(_item);
          }
          // This list becomes the LiveData's next value.
          return _result;
        } finally {
          // The cursor is closed on every run, whether the mapping finished or threw.
          _cursor.close();
        }
      }

      // Hands the pooled query object back to RoomSQLiteQuery only when this Callable is
      // garbage-collected, because every refresh of this LiveData reuses the same _statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
