/*
 * Stores and reads Product rows, and rows joined from Product, OrderDetail and Qrcode, through a
 * Room database. Writes use a replace-on-conflict insertion adapter and a shared delete statement,
 * each wrapped in its own transaction. Reads bind their arguments into a pooled RoomSQLiteQuery
 * and return LiveData; its callable looks up each column index by name, copies every row into
 * local values with null checks, and builds a Product or QrcodeProduct. The associations column is
 * the one converted value: it is serialized with the converter's gson object on write and parsed
 * with parseAssociation on read. That converter is fetched once per DAO under a lock and cached in
 * a field that both paths share.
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

import app.util.AssociationParser;
import com.jaltavo.ew.mysim.android.vo.Association;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The DAO keeps four pieces of state: the cached converter, the database, and two prebuilt
 * statements. The statements are created once in the constructor and reused by every call on this
 * instance. All reads and writes go through the single database handed to the constructor, so two
 * DAOs built on different databases share nothing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao2 implements ProductDao {
  // Starts as null and is filled by the first getAssociationConverter call. In this class it is
  // read and written only inside that method's synchronized block. It is public, so any other
  // writer would bypass that lock.
  public AssociationParser __associationParser;

  // The one database behind every operation here. It is used for transactions, raw queries, the
  // invalidation tracker that drives the LiveData results, and the lookup of the association type
  // converter.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the per-row bind logic. Room's insertion adapter
  // compiles the SQL once and rebinds the same statement for each product in a batch, so insertAll
  // does not recompile 70-column SQL for every row.
  public final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // A single DELETE statement shared across deleteAll calls. Each use must pair acquire with
  // release, or the next caller gets a freshly compiled copy instead of the shared one.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement holders; no SQL runs and nothing is compiled here. Room compiles
  // a shared statement the first time it is acquired, so the database may still be closed or
  // unmigrated when the DAO is constructed.
  public ProductDao2(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter defines two things that must stay in step: createQuery, which gives
    // the column list and placeholders, and bind, which fills each placeholder by position for one
    // Product.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that collides with an existing row on a unique or
        // primary key makes SQLite delete the old row and insert the new one. The insert does not
        // fail. Inserting a product whose id is already stored therefore overwrites every one of
        // the 70 columns, including any left null in the new object.
        return "INSERT OR REPLACE INTO `Product` (`id`,`idManufacturer`,`idSupplier`,`idCategoryDefault`,`isNew`,`cacheDefaultAttribute`,`idDefaultImage`,`idDefaultCombination`,`idTaxRulesGroup`,`positionInCategory`,`manufacturerName`,`quantity`,`type`,`idShopDefault`,`reference`,`supplierReference`,`location`,`width`,`height`,`depth`,`weight`,`quantityDiscount`,`ean13`,`isbn`,`upc`,`cacheIsPack`,`cacheHasAttachments`,`isVirtual`,`state`,`additionalDeliveryTimes`,`deliveryInStock`,`deliveryOutStock`,`onSale`,`onlineOnly`,`ecotax`,`minimalQuantity`,`lowStockThreshold`,`lowStockAlert`,`price`,`wholesalePrice`,`unity`,`unitPriceRatio`,`additionalShippingCost`,`customizable`,`textFields`,`uploadableFiles`,`active`,`redirectType`,`idTypeRedirected`,`availableForOrder`,`availableDate`,`showCondition`,`condition`,`showPrice`,`indexed`,`visibility`,`advancedStockManagement`,`dateAdd`,`dateUpd`,`packStockType`,`metaDescription`,`metaKeywords`,`metaTitle`,`linkRewrite`,`name`,`description`,`descriptionShort`,`availableNow`,`availableLater`,`associations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // The id takes bindLong with no null branch, unlike the text fields below, so it always
        // goes in as a number.
        stmt.bindLong(1, value.getId());
        // Each text field follows this pattern: a null getter result becomes SQL NULL, anything
        // else is bound as text. Because the reader maps NULL back to null, a product with no
        // manufacturer id is stored as NULL and comes back as null, not as an empty string.
        if (value.getIdManufacturer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdManufacturer());
        }
        if (value.getIdSupplier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdSupplier());
        }
        if (value.getIdCategoryDefault() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdCategoryDefault());
        }
        // isNew returns a String here, so it takes the same null-or-text branch as the plain text
        // fields. The stored value is whatever text the getter gives, with no conversion.
        if (value.isNew() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isNew());
        }
        if (value.getCacheDefaultAttribute() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCacheDefaultAttribute());
        }
        if (value.getIdDefaultImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdDefaultImage());
        }
        if (value.getIdDefaultCombination() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdDefaultCombination());
        }
        if (value.getIdTaxRulesGroup() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdTaxRulesGroup());
        }
        if (value.getPositionInCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPositionInCategory());
        }
        // The one boolean column. Its getter result is folded to an int before binding because
        // SQLite has no boolean type.
        final int _tmp;
        // true becomes 1 and false becomes 0. The readers below turn any non-zero integer back
        // into true, so 1 survives the round trip as true and 0 as false.
        _tmp = value.getManufacturerName() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // From quantity on, every field up to position 69 is text and uses the same null check.
        // Quantity is kept as text rather than parsed, so a value such as "5" is stored and read
        // back as the string "5".
        if (value.getQuantity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuantity());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        if (value.getIdShopDefault() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdShopDefault());
        }
        if (value.getReference() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReference());
        }
        if (value.getSupplierReference() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSupplierReference());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocation());
        }
        // The size fields width, height, depth and weight are bound as text exactly as the getters
        // return them. Nothing here converts units or checks that they are numeric.
        if (value.getWidth() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHeight());
        }
        if (value.getDepth() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDepth());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWeight());
        }
        if (value.getQuantityDiscount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuantityDiscount());
        }
        // The barcode-like fields ean13, isbn and upc are plain text, which keeps any leading
        // zeros a numeric column would drop. For example "0012345" stays seven characters.
        if (value.getEan13() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEan13());
        }
        if (value.getIsbn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIsbn());
        }
        if (value.getUpc() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUpc());
        }
        if (value.getCacheIsPack() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCacheIsPack());
        }
        if (value.getCacheHasAttachments() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCacheHasAttachments());
        }
        // isVirtual is another String-returning getter and is stored the same way as isNew, at
        // position 28.
        if (value.isVirtual() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.isVirtual());
        }
        if (value.getState() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getState());
        }
        if (value.getAdditionalDeliveryTimes() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAdditionalDeliveryTimes());
        }
        if (value.getDeliveryInStock() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeliveryInStock());
        }
        if (value.getDeliveryOutStock() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDeliveryOutStock());
        }
        if (value.getOnSale() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getOnSale());
        }
        if (value.getOnlineOnly() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOnlineOnly());
        }
        if (value.getEcotax() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getEcotax());
        }
        if (value.getMinimalQuantity() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMinimalQuantity());
        }
        if (value.getLowStockThreshold() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLowStockThreshold());
        }
        if (value.getLowStockAlert() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLowStockAlert());
        }
        // Prices go in as the given text with no numeric parsing. A value such as "12.50" is
        // stored and returned exactly as that string, so any arithmetic happens in the caller
        // after reading.
        if (value.getPrice() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPrice());
        }
        if (value.getWholesalePrice() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWholesalePrice());
        }
        if (value.getUnity() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUnity());
        }
        if (value.getUnitPriceRatio() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUnitPriceRatio());
        }
        if (value.getAdditionalShippingCost() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAdditionalShippingCost());
        }
        if (value.getCustomizable() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCustomizable());
        }
        if (value.getTextFields() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTextFields());
        }
        if (value.getUploadableFiles() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getUploadableFiles());
        }
        if (value.getActive() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getActive());
        }
        if (value.getRedirectType() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getRedirectType());
        }
        if (value.getIdTypeRedirected() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getIdTypeRedirected());
        }
        if (value.getAvailableForOrder() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAvailableForOrder());
        }
        if (value.getAvailableDate() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAvailableDate());
        }
        if (value.getShowCondition() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getShowCondition());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getCondition());
        }
        if (value.getShowPrice() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getShowPrice());
        }
        if (value.getIndexed() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getIndexed());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getVisibility());
        }
        if (value.getAdvancedStockManagement() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getAdvancedStockManagement());
        }
        // Both dates are stored as the text the getters return. No date parsing or time zone
        // handling happens in this class.
        if (value.getDateAdd() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getDateAdd());
        }
        if (value.getDateUpd() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getDateUpd());
        }
        if (value.getPackStockType() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getPackStockType());
        }
        if (value.getMetaDescription() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getMetaDescription());
        }
        if (value.getMetaKeywords() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getMetaKeywords());
        }
        if (value.getMetaTitle() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getMetaTitle());
        }
        if (value.getLinkRewrite() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getLinkRewrite());
        }
        // Position 65 holds the name, which the list queries below search with LIKE and use for
        // sorting.
        if (value.getName() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getDescription());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getDescriptionShort());
        }
        if (value.getAvailableNow() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getAvailableNow());
        }
        if (value.getAvailableLater() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getAvailableLater());
        }
        // The converter is fetched on every bind, but after the first call on this DAO it comes
        // from the cached field, so batching many products costs only one lock acquisition per
        // row.
        final AssociationParser _converter = getAssociationConverter(ProductDao2.this);
        final Association _associations = value.getAssociations();
        // Associations are stored serialized; a missing value is stored as an empty string
        final String _tmp_1;
        if (_associations == null) {
          _tmp_1 = "";
        } else {
          // Non-null associations are turned into JSON text by the converter's gson.toJson. That
          // text is what the read path later hands to parseAssociation, so the two must stay
          // compatible.
          _tmp_1 = _converter.gson.toJson(_associations);
        }
        if (_tmp_1 == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, _tmp_1);
        }
      }
    };
    // The shared statement for clearing the table. Only createQuery is overridden, because the
    // DELETE takes no arguments to bind.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every Product row is removed. OrderDetail and Qrcode rows are left
        // alone, so the join queries below return nothing for the removed products until they are
        // inserted again.
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Product> products) {
    // Room throws here if the call happens inside a suspending transaction, where a blocking begin
    // could deadlock against the coroutine holding the connection.
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction, so either every product is written or none is. If
    // the 30th product in a list of 50 fails to insert, the first 29 are rolled back as well.
    __db.beginTransaction();
    try {
      // Each product is bound through the adapter's bind method and executed in list order. With
      // OR REPLACE, a later product with the same id as an earlier one in the same list wins. An
      // empty list runs no statements and commits an unchanged table.
      __insertionAdapterOfProduct.insert(products);
      // Marking success must be the last step in the try block. If insert throws, this line is
      // skipped and endTransaction in the finally block rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, ending the transaction. It commits only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    // That keeps the shared statement reserved for this call for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is dropped; callers
      // learn nothing about whether the table was already empty.
      _stmt.executeUpdateDelete();
      // As in insertAll, success is flagged only after the delete finished without throwing, so a
      // failed delete leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the statement for reuse even when the delete
      // throws. Skipping it would make every later deleteAll compile a new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns LiveData holding the products whose default category is fixed by the literal in the
  // SQL and whose name contains the given text, sorted by name. The query runs when the LiveData
  // is observed and again each time the Product table changes.
  @Override
  public LiveData<List<Product>> getProducts(final String str) {
    // The argument is glued between two % wildcards, so it matches anywhere in the name. For
    // example "sim" becomes the pattern %sim%, which matches "eSIM Europe" because SQLite's LIKE
    // ignores ASCII case by default. An empty string gives %%, which matches every non-null name
    // in the category.
    final String _sql = "SELECT * FROM Product WHERE idCategoryDefault = 26 AND name LIKE '%' || ? || '%' ORDER BY NAME";
    // Takes a query object from Room's pool, sized for one argument. The same object is bound once
    // here and reused for every rerun of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search string binds SQL NULL. Concatenating NULL makes the whole pattern NULL, LIKE
    // NULL is never true, and the LiveData emits an empty list rather than all products.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    // Watching only Product means any insert, replace or delete on that table reruns the callable
    // and pushes a fresh list. The false argument says the query does not need to run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product"}, false, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // These locals are declared once outside the row loop and reassigned for each row. Every
        // one is written before the constructor call on every iteration, so no value leaks from
        // one row into the next.
        String _tmpIdManufacturer;
        String _tmpIdSupplier;
        String _tmpIdCategoryDefault;
        String _tmpIsNew;
        String _tmpCacheDefaultAttribute;
        String _tmpIdDefaultImage;
        String _tmpIdDefaultCombination;
        String _tmpIdTaxRulesGroup;
        String _tmpPositionInCategory;
        int _tmpManufacturerName;
        String _tmpQuantity;
        String _tmpType;
        String _tmpIdShopDefault;
        String _tmpReference;
        String _tmpSupplierReference;
        String _tmpLocation;
        String _tmpWidth;
        String _tmpHeight;
        String _tmpDepth;
        String _tmpWeight;
        String _tmpQuantityDiscount;
        String _tmpEan13;
        String _tmpIsbn;
        String _tmpUpc;
        String _tmpCacheIsPack;
        String _tmpCacheHasAttachments;
        String _tmpIsVirtual;
        String _tmpState;
        String _tmpAdditionalDeliveryTimes;
        String _tmpDeliveryInStock;
        String _tmpDeliveryOutStock;
        String _tmpOnSale;
        String _tmpOnlineOnly;
        String _tmpEcotax;
        String _tmpMinimalQuantity;
        String _tmpLowStockThreshold;
        String _tmpLowStockAlert;
        String _tmpPrice;
        String _tmpWholesalePrice;
        String _tmpUnity;
        String _tmpUnitPriceRatio;
        String _tmpAdditionalShippingCost;
        String _tmpCustomizable;
        String _tmpTextFields;
        String _tmpUploadableFiles;
        String _tmpActive;
        String _tmpRedirectType;
        String _tmpIdTypeRedirected;
        String _tmpAvailableForOrder;
        String _tmpAvailableDate;
        String _tmpShowCondition;
        String _tmpCondition;
        String _tmpShowPrice;
        String _tmpIndexed;
        String _tmpVisibility;
        String _tmpAdvancedStockManagement;
        String _tmpDateAdd;
        String _tmpDateUpd;
        String _tmpPackStockType;
        String _tmpMetaDescription;
        String _tmpMetaKeywords;
        String _tmpMetaTitle;
        String _tmpLinkRewrite;
        String _tmpName;
        String _tmpDescription;
        String _tmpDescriptionShort;
        String _tmpAvailableNow;
        String _tmpAvailableLater;
        Association _tmpAssociations;
        String _tmp;
        // Runs the bound query and returns a cursor over the result. The false argument asks Room
        // not to copy the cursor into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found by name once per run, not per row. The lookup throws if a
          // column is absent, so a schema change fails on the first query instead of silently
          // reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "idManufacturer");
          final int _cursorIndexOfIdSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "idSupplier");
          final int _cursorIndexOfIdCategoryDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategoryDefault");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfCacheDefaultAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDefaultAttribute");
          final int _cursorIndexOfIdDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultImage");
          final int _cursorIndexOfIdDefaultCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultCombination");
          final int _cursorIndexOfIdTaxRulesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idTaxRulesGroup");
          final int _cursorIndexOfPositionInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInCategory");
          final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerName");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdShopDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "idShopDefault");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfSupplierReference = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierReference");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfQuantityDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDiscount");
          final int _cursorIndexOfEan13 = CursorUtil.getColumnIndexOrThrow(_cursor, "ean13");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
          final int _cursorIndexOfCacheIsPack = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheIsPack");
          final int _cursorIndexOfCacheHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheHasAttachments");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdditionalDeliveryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDeliveryTimes");
          final int _cursorIndexOfDeliveryInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInStock");
          final int _cursorIndexOfDeliveryOutStock = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryOutStock");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "onSale");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfEcotax = CursorUtil.getColumnIndexOrThrow(_cursor, "ecotax");
          final int _cursorIndexOfMinimalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minimalQuantity");
          final int _cursorIndexOfLowStockThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockThreshold");
          final int _cursorIndexOfLowStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockAlert");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
          final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "unity");
          final int _cursorIndexOfUnitPriceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceRatio");
          final int _cursorIndexOfAdditionalShippingCost = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalShippingCost");
          final int _cursorIndexOfCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "customizable");
          final int _cursorIndexOfTextFields = CursorUtil.getColumnIndexOrThrow(_cursor, "textFields");
          final int _cursorIndexOfUploadableFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadableFiles");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectType");
          final int _cursorIndexOfIdTypeRedirected = CursorUtil.getColumnIndexOrThrow(_cursor, "idTypeRedirected");
          final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDate");
          final int _cursorIndexOfShowCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "showCondition");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
          final int _cursorIndexOfIndexed = CursorUtil.getColumnIndexOrThrow(_cursor, "indexed");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfAdvancedStockManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedStockManagement");
          final int _cursorIndexOfDateAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdd");
          final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
          final int _cursorIndexOfPackStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "packStockType");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDescription");
          final int _cursorIndexOfMetaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "metaKeywords");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
          final int _cursorIndexOfLinkRewrite = CursorUtil.getColumnIndexOrThrow(_cursor, "linkRewrite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDescriptionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionShort");
          final int _cursorIndexOfAvailableNow = CursorUtil.getColumnIndexOrThrow(_cursor, "availableNow");
          final int _cursorIndexOfAvailableLater = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLater");
          final int _cursorIndexOfAssociations = CursorUtil.getColumnIndexOrThrow(_cursor, "associations");
          // The list is sized from the row count up front, so a result of 200 products fills it
          // without any growth copies.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          // moveToNext starts before the first row. An empty result skips the loop and returns an
          // empty list, never null.
          while (_cursor.moveToNext()) {
            final Product _item;
            final int _tmpId;
            // The id is read as an int with no null check, matching the way the adapter binds it
            // as a number.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
              _tmpIdManufacturer = null;
            } else {
              _tmpIdManufacturer = _cursor.getString(_cursorIndexOfIdManufacturer);
            }
            if (_cursor.isNull(_cursorIndexOfIdSupplier)) {
              _tmpIdSupplier = null;
            } else {
              _tmpIdSupplier = _cursor.getString(_cursorIndexOfIdSupplier);
            }
            if (_cursor.isNull(_cursorIndexOfIdCategoryDefault)) {
              _tmpIdCategoryDefault = null;
            } else {
              _tmpIdCategoryDefault = _cursor.getString(_cursorIndexOfIdCategoryDefault);
            }
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
            }
            if (_cursor.isNull(_cursorIndexOfCacheDefaultAttribute)) {
              _tmpCacheDefaultAttribute = null;
            } else {
              _tmpCacheDefaultAttribute = _cursor.getString(_cursorIndexOfCacheDefaultAttribute);
            }
            if (_cursor.isNull(_cursorIndexOfIdDefaultImage)) {
              _tmpIdDefaultImage = null;
            } else {
              _tmpIdDefaultImage = _cursor.getString(_cursorIndexOfIdDefaultImage);
            }
            if (_cursor.isNull(_cursorIndexOfIdDefaultCombination)) {
              _tmpIdDefaultCombination = null;
            } else {
              _tmpIdDefaultCombination = _cursor.getString(_cursorIndexOfIdDefaultCombination);
            }
            if (_cursor.isNull(_cursorIndexOfIdTaxRulesGroup)) {
              _tmpIdTaxRulesGroup = null;
            } else {
              _tmpIdTaxRulesGroup = _cursor.getString(_cursorIndexOfIdTaxRulesGroup);
            }
            if (_cursor.isNull(_cursorIndexOfPositionInCategory)) {
              _tmpPositionInCategory = null;
            } else {
              _tmpPositionInCategory = _cursor.getString(_cursorIndexOfPositionInCategory);
            }
            final boolean _tmpManufacturerName_2;
            _tmpManufacturerName = _cursor.getInt(_cursorIndexOfManufacturerName);
            // Any non-zero stored value counts as true, the reverse of the 1 or 0 written by the
            // adapter. A row holding 2 would also read as true.
            _tmpManufacturerName_2 = _tmpManufacturerName != 0;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfIdShopDefault)) {
              _tmpIdShopDefault = null;
            } else {
              _tmpIdShopDefault = _cursor.getString(_cursorIndexOfIdShopDefault);
            }
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            if (_cursor.isNull(_cursorIndexOfSupplierReference)) {
              _tmpSupplierReference = null;
            } else {
              _tmpSupplierReference = _cursor.getString(_cursorIndexOfSupplierReference);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _tmpDepth = null;
            } else {
              _tmpDepth = _cursor.getString(_cursorIndexOfDepth);
            }
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            if (_cursor.isNull(_cursorIndexOfQuantityDiscount)) {
              _tmpQuantityDiscount = null;
            } else {
              _tmpQuantityDiscount = _cursor.getString(_cursorIndexOfQuantityDiscount);
            }
            if (_cursor.isNull(_cursorIndexOfEan13)) {
              _tmpEan13 = null;
            } else {
              _tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
            }
            if (_cursor.isNull(_cursorIndexOfIsbn)) {
              _tmpIsbn = null;
            } else {
              _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
            }
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            if (_cursor.isNull(_cursorIndexOfCacheIsPack)) {
              _tmpCacheIsPack = null;
            } else {
              _tmpCacheIsPack = _cursor.getString(_cursorIndexOfCacheIsPack);
            }
            if (_cursor.isNull(_cursorIndexOfCacheHasAttachments)) {
              _tmpCacheHasAttachments = null;
            } else {
              _tmpCacheHasAttachments = _cursor.getString(_cursorIndexOfCacheHasAttachments);
            }
            if (_cursor.isNull(_cursorIndexOfIsVirtual)) {
              _tmpIsVirtual = null;
            } else {
              _tmpIsVirtual = _cursor.getString(_cursorIndexOfIsVirtual);
            }
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalDeliveryTimes)) {
              _tmpAdditionalDeliveryTimes = null;
            } else {
              _tmpAdditionalDeliveryTimes = _cursor.getString(_cursorIndexOfAdditionalDeliveryTimes);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryInStock)) {
              _tmpDeliveryInStock = null;
            } else {
              _tmpDeliveryInStock = _cursor.getString(_cursorIndexOfDeliveryInStock);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryOutStock)) {
              _tmpDeliveryOutStock = null;
            } else {
              _tmpDeliveryOutStock = _cursor.getString(_cursorIndexOfDeliveryOutStock);
            }
            if (_cursor.isNull(_cursorIndexOfOnSale)) {
              _tmpOnSale = null;
            } else {
              _tmpOnSale = _cursor.getString(_cursorIndexOfOnSale);
            }
            if (_cursor.isNull(_cursorIndexOfOnlineOnly)) {
              _tmpOnlineOnly = null;
            } else {
              _tmpOnlineOnly = _cursor.getString(_cursorIndexOfOnlineOnly);
            }
            if (_cursor.isNull(_cursorIndexOfEcotax)) {
              _tmpEcotax = null;
            } else {
              _tmpEcotax = _cursor.getString(_cursorIndexOfEcotax);
            }
            if (_cursor.isNull(_cursorIndexOfMinimalQuantity)) {
              _tmpMinimalQuantity = null;
            } else {
              _tmpMinimalQuantity = _cursor.getString(_cursorIndexOfMinimalQuantity);
            }
            if (_cursor.isNull(_cursorIndexOfLowStockThreshold)) {
              _tmpLowStockThreshold = null;
            } else {
              _tmpLowStockThreshold = _cursor.getString(_cursorIndexOfLowStockThreshold);
            }
            if (_cursor.isNull(_cursorIndexOfLowStockAlert)) {
              _tmpLowStockAlert = null;
            } else {
              _tmpLowStockAlert = _cursor.getString(_cursorIndexOfLowStockAlert);
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            if (_cursor.isNull(_cursorIndexOfWholesalePrice)) {
              _tmpWholesalePrice = null;
            } else {
              _tmpWholesalePrice = _cursor.getString(_cursorIndexOfWholesalePrice);
            }
            if (_cursor.isNull(_cursorIndexOfUnity)) {
              _tmpUnity = null;
            } else {
              _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPriceRatio)) {
              _tmpUnitPriceRatio = null;
            } else {
              _tmpUnitPriceRatio = _cursor.getString(_cursorIndexOfUnitPriceRatio);
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalShippingCost)) {
              _tmpAdditionalShippingCost = null;
            } else {
              _tmpAdditionalShippingCost = _cursor.getString(_cursorIndexOfAdditionalShippingCost);
            }
            if (_cursor.isNull(_cursorIndexOfCustomizable)) {
              _tmpCustomizable = null;
            } else {
              _tmpCustomizable = _cursor.getString(_cursorIndexOfCustomizable);
            }
            if (_cursor.isNull(_cursorIndexOfTextFields)) {
              _tmpTextFields = null;
            } else {
              _tmpTextFields = _cursor.getString(_cursorIndexOfTextFields);
            }
            if (_cursor.isNull(_cursorIndexOfUploadableFiles)) {
              _tmpUploadableFiles = null;
            } else {
              _tmpUploadableFiles = _cursor.getString(_cursorIndexOfUploadableFiles);
            }
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            if (_cursor.isNull(_cursorIndexOfRedirectType)) {
              _tmpRedirectType = null;
            } else {
              _tmpRedirectType = _cursor.getString(_cursorIndexOfRedirectType);
            }
            if (_cursor.isNull(_cursorIndexOfIdTypeRedirected)) {
              _tmpIdTypeRedirected = null;
            } else {
              _tmpIdTypeRedirected = _cursor.getString(_cursorIndexOfIdTypeRedirected);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _cursor.getString(_cursorIndexOfAvailableForOrder);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableDate)) {
              _tmpAvailableDate = null;
            } else {
              _tmpAvailableDate = _cursor.getString(_cursorIndexOfAvailableDate);
            }
            if (_cursor.isNull(_cursorIndexOfShowCondition)) {
              _tmpShowCondition = null;
            } else {
              _tmpShowCondition = _cursor.getString(_cursorIndexOfShowCondition);
            }
            if (_cursor.isNull(_cursorIndexOfCondition)) {
              _tmpCondition = null;
            } else {
              _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            }
            if (_cursor.isNull(_cursorIndexOfShowPrice)) {
              _tmpShowPrice = null;
            } else {
              _tmpShowPrice = _cursor.getString(_cursorIndexOfShowPrice);
            }
            if (_cursor.isNull(_cursorIndexOfIndexed)) {
              _tmpIndexed = null;
            } else {
              _tmpIndexed = _cursor.getString(_cursorIndexOfIndexed);
            }
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            if (_cursor.isNull(_cursorIndexOfAdvancedStockManagement)) {
              _tmpAdvancedStockManagement = null;
            } else {
              _tmpAdvancedStockManagement = _cursor.getString(_cursorIndexOfAdvancedStockManagement);
            }
            if (_cursor.isNull(_cursorIndexOfDateAdd)) {
              _tmpDateAdd = null;
            } else {
              _tmpDateAdd = _cursor.getString(_cursorIndexOfDateAdd);
            }
            if (_cursor.isNull(_cursorIndexOfDateUpd)) {
              _tmpDateUpd = null;
            } else {
              _tmpDateUpd = _cursor.getString(_cursorIndexOfDateUpd);
            }
            if (_cursor.isNull(_cursorIndexOfPackStockType)) {
              _tmpPackStockType = null;
            } else {
              _tmpPackStockType = _cursor.getString(_cursorIndexOfPackStockType);
            }
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            if (_cursor.isNull(_cursorIndexOfMetaKeywords)) {
              _tmpMetaKeywords = null;
            } else {
              _tmpMetaKeywords = _cursor.getString(_cursorIndexOfMetaKeywords);
            }
            if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
              _tmpMetaTitle = null;
            } else {
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
            }
            if (_cursor.isNull(_cursorIndexOfLinkRewrite)) {
              _tmpLinkRewrite = null;
            } else {
              _tmpLinkRewrite = _cursor.getString(_cursorIndexOfLinkRewrite);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionShort)) {
              _tmpDescriptionShort = null;
            } else {
              _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableNow)) {
              _tmpAvailableNow = null;
            } else {
              _tmpAvailableNow = _cursor.getString(_cursorIndexOfAvailableNow);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableLater)) {
              _tmpAvailableLater = null;
            } else {
              _tmpAvailableLater = _cursor.getString(_cursorIndexOfAvailableLater);
            }
            // The serialized associations text is read like any other column; a NULL column passes
            // null on to the parser.
            if (_cursor.isNull(_cursorIndexOfAssociations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssociations);
            }
            // The JSON text written by the adapter is turned back into an Association by the
            // cached converter. What comes back for null or empty input is decided by
            // parseAssociation.
            _tmpAssociations = getAssociationConverter(ProductDao2.this).parseAssociation(_tmp);
            // Arguments are passed by position, so their order must match the Product constructor
            // exactly. A misplaced pair of String arguments would still compile and would swap the
            // two fields silently.
            _item = new Product(_tmpId,_tmpIdManufacturer,_tmpIdSupplier,_tmpIdCategoryDefault,_tmpIsNew,_tmpCacheDefaultAttribute,_tmpIdDefaultImage,_tmpIdDefaultCombination,_tmpIdTaxRulesGroup,_tmpPositionInCategory,_tmpManufacturerName_2,_tmpQuantity,_tmpType,_tmpIdShopDefault,_tmpReference,_tmpSupplierReference,_tmpLocation,_tmpWidth,_tmpHeight,_tmpDepth,_tmpWeight,_tmpQuantityDiscount,_tmpEan13,_tmpIsbn,_tmpUpc,_tmpCacheIsPack,_tmpCacheHasAttachments,_tmpIsVirtual,_tmpState,_tmpAdditionalDeliveryTimes,_tmpDeliveryInStock,_tmpDeliveryOutStock,_tmpOnSale,_tmpOnlineOnly,_tmpEcotax,_tmpMinimalQuantity,_tmpLowStockThreshold,_tmpLowStockAlert,_tmpPrice,_tmpWholesalePrice,_tmpUnity,_tmpUnitPriceRatio,_tmpAdditionalShippingCost,_tmpCustomizable,_tmpTextFields,_tmpUploadableFiles,_tmpActive,_tmpRedirectType,_tmpIdTypeRedirected,_tmpAvailableForOrder,_tmpAvailableDate,_tmpShowCondition,_tmpCondition,_tmpShowPrice,_tmpIndexed,_tmpVisibility,_tmpAdvancedStockManagement,_tmpDateAdd,_tmpDateUpd,_tmpPackStockType,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpLinkRewrite,_tmpName,_tmpDescription,_tmpDescriptionShort,_tmpAvailableNow,_tmpAvailableLater,_tmpAssociations);
            _result.add(_item);
          }
          // Each rerun builds and returns a new list, so observers never see one list mutated in
          // place.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column read or the association parse
          // throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object stays bound for as long as the LiveData may rerun it, so it cannot be
        // returned to the pool after the first run. It goes back to Room's pool only when this
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Same shape and behaviour as getProducts: a name substring search sorted by name that reruns on
  // any Product change. The only difference is the fixed category literal in the WHERE clause.
  @Override
  public LiveData<List<Product>> getProductsFiltered(final String str) {
    // SQLite identifiers are case-insensitive, so ORDER BY NAME sorts on the name column. Rows
    // whose name is NULL never match the LIKE, so they never appear here at all.
    final String _sql = "SELECT * FROM Product WHERE idCategoryDefault = 37 AND name LIKE '%' || ? || '%' ORDER BY NAME";
    // A separate pooled query object from the one in getProducts. Each LiveData returned by this
    // method owns its own bound statement until its callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument again yields an empty list, because the NULL pattern makes the LIKE test
    // unknown for every row.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    // Observing this LiveData and the one from getProducts at the same time means one Product
    // write triggers two independent reruns, one per query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product"}, false, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        String _tmpIdManufacturer;
        String _tmpIdSupplier;
        String _tmpIdCategoryDefault;
        String _tmpIsNew;
        String _tmpCacheDefaultAttribute;
        String _tmpIdDefaultImage;
        String _tmpIdDefaultCombination;
        String _tmpIdTaxRulesGroup;
        String _tmpPositionInCategory;
        int _tmpManufacturerName;
        String _tmpQuantity;
        String _tmpType;
        String _tmpIdShopDefault;
        String _tmpReference;
        String _tmpSupplierReference;
        String _tmpLocation;
        String _tmpWidth;
        String _tmpHeight;
        String _tmpDepth;
        String _tmpWeight;
        String _tmpQuantityDiscount;
        String _tmpEan13;
        String _tmpIsbn;
        String _tmpUpc;
        String _tmpCacheIsPack;
        String _tmpCacheHasAttachments;
        String _tmpIsVirtual;
        String _tmpState;
        String _tmpAdditionalDeliveryTimes;
        String _tmpDeliveryInStock;
        String _tmpDeliveryOutStock;
        String _tmpOnSale;
        String _tmpOnlineOnly;
        String _tmpEcotax;
        String _tmpMinimalQuantity;
        String _tmpLowStockThreshold;
        String _tmpLowStockAlert;
        String _tmpPrice;
        String _tmpWholesalePrice;
        String _tmpUnity;
        String _tmpUnitPriceRatio;
        String _tmpAdditionalShippingCost;
        String _tmpCustomizable;
        String _tmpTextFields;
        String _tmpUploadableFiles;
        String _tmpActive;
        String _tmpRedirectType;
        String _tmpIdTypeRedirected;
        String _tmpAvailableForOrder;
        String _tmpAvailableDate;
        String _tmpShowCondition;
        String _tmpCondition;
        String _tmpShowPrice;
        String _tmpIndexed;
        String _tmpVisibility;
        String _tmpAdvancedStockManagement;
        String _tmpDateAdd;
        String _tmpDateUpd;
        String _tmpPackStockType;
        String _tmpMetaDescription;
        String _tmpMetaKeywords;
        String _tmpMetaTitle;
        String _tmpLinkRewrite;
        String _tmpName;
        String _tmpDescription;
        String _tmpDescriptionShort;
        String _tmpAvailableNow;
        String _tmpAvailableLater;
        Association _tmpAssociations;
        String _tmp;
        // The query runs on whatever thread Room's tracker uses for LiveData refreshes, not on the
        // caller's thread. The heavy row mapping below therefore stays off the main thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "idManufacturer");
          final int _cursorIndexOfIdSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "idSupplier");
          final int _cursorIndexOfIdCategoryDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategoryDefault");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfCacheDefaultAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDefaultAttribute");
          final int _cursorIndexOfIdDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultImage");
          final int _cursorIndexOfIdDefaultCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultCombination");
          final int _cursorIndexOfIdTaxRulesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idTaxRulesGroup");
          final int _cursorIndexOfPositionInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInCategory");
          final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerName");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdShopDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "idShopDefault");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfSupplierReference = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierReference");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfQuantityDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDiscount");
          final int _cursorIndexOfEan13 = CursorUtil.getColumnIndexOrThrow(_cursor, "ean13");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
          final int _cursorIndexOfCacheIsPack = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheIsPack");
          final int _cursorIndexOfCacheHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheHasAttachments");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdditionalDeliveryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDeliveryTimes");
          final int _cursorIndexOfDeliveryInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInStock");
          final int _cursorIndexOfDeliveryOutStock = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryOutStock");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "onSale");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfEcotax = CursorUtil.getColumnIndexOrThrow(_cursor, "ecotax");
          final int _cursorIndexOfMinimalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minimalQuantity");
          final int _cursorIndexOfLowStockThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockThreshold");
          final int _cursorIndexOfLowStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockAlert");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
          final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "unity");
          final int _cursorIndexOfUnitPriceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceRatio");
          final int _cursorIndexOfAdditionalShippingCost = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalShippingCost");
          final int _cursorIndexOfCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "customizable");
          final int _cursorIndexOfTextFields = CursorUtil.getColumnIndexOrThrow(_cursor, "textFields");
          final int _cursorIndexOfUploadableFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadableFiles");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectType");
          final int _cursorIndexOfIdTypeRedirected = CursorUtil.getColumnIndexOrThrow(_cursor, "idTypeRedirected");
          final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDate");
          final int _cursorIndexOfShowCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "showCondition");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
          final int _cursorIndexOfIndexed = CursorUtil.getColumnIndexOrThrow(_cursor, "indexed");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfAdvancedStockManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedStockManagement");
          final int _cursorIndexOfDateAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdd");
          final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
          final int _cursorIndexOfPackStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "packStockType");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDescription");
          final int _cursorIndexOfMetaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "metaKeywords");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
          final int _cursorIndexOfLinkRewrite = CursorUtil.getColumnIndexOrThrow(_cursor, "linkRewrite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDescriptionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionShort");
          final int _cursorIndexOfAvailableNow = CursorUtil.getColumnIndexOrThrow(_cursor, "availableNow");
          final int _cursorIndexOfAvailableLater = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLater");
          final int _cursorIndexOfAssociations = CursorUtil.getColumnIndexOrThrow(_cursor, "associations");
          // The capacity comes from getCount, which makes the cursor count its rows before the
          // loop starts.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Product _item;
            final int _tmpId;
            // As in getProducts, the id goes through getInt, so an id too large for an int would
            // not survive this read.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
              _tmpIdManufacturer = null;
            } else {
              _tmpIdManufacturer = _cursor.getString(_cursorIndexOfIdManufacturer);
            }
            if (_cursor.isNull(_cursorIndexOfIdSupplier)) {
              _tmpIdSupplier = null;
            } else {
              _tmpIdSupplier = _cursor.getString(_cursorIndexOfIdSupplier);
            }
            if (_cursor.isNull(_cursorIndexOfIdCategoryDefault)) {
              _tmpIdCategoryDefault = null;
            } else {
              _tmpIdCategoryDefault = _cursor.getString(_cursorIndexOfIdCategoryDefault);
            }
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
            }
            if (_cursor.isNull(_cursorIndexOfCacheDefaultAttribute)) {
              _tmpCacheDefaultAttribute = null;
            } else {
              _tmpCacheDefaultAttribute = _cursor.getString(_cursorIndexOfCacheDefaultAttribute);
            }
            if (_cursor.isNull(_cursorIndexOfIdDefaultImage)) {
              _tmpIdDefaultImage = null;
            } else {
              _tmpIdDefaultImage = _cursor.getString(_cursorIndexOfIdDefaultImage);
            }
            if (_cursor.isNull(_cursorIndexOfIdDefaultCombination)) {
              _tmpIdDefaultCombination = null;
            } else {
              _tmpIdDefaultCombination = _cursor.getString(_cursorIndexOfIdDefaultCombination);
            }
            if (_cursor.isNull(_cursorIndexOfIdTaxRulesGroup)) {
              _tmpIdTaxRulesGroup = null;
            } else {
              _tmpIdTaxRulesGroup = _cursor.getString(_cursorIndexOfIdTaxRulesGroup);
            }
            if (_cursor.isNull(_cursorIndexOfPositionInCategory)) {
              _tmpPositionInCategory = null;
            } else {
              _tmpPositionInCategory = _cursor.getString(_cursorIndexOfPositionInCategory);
            }
            final boolean _tmpManufacturerName_2;
            _tmpManufacturerName = _cursor.getInt(_cursorIndexOfManufacturerName);
            // The int-to-boolean step is the only column conversion here besides associations.
            // Every other column is copied through as a string.
            _tmpManufacturerName_2 = _tmpManufacturerName != 0;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfIdShopDefault)) {
              _tmpIdShopDefault = null;
            } else {
              _tmpIdShopDefault = _cursor.getString(_cursorIndexOfIdShopDefault);
            }
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            if (_cursor.isNull(_cursorIndexOfSupplierReference)) {
              _tmpSupplierReference = null;
            } else {
              _tmpSupplierReference = _cursor.getString(_cursorIndexOfSupplierReference);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _tmpDepth = null;
            } else {
              _tmpDepth = _cursor.getString(_cursorIndexOfDepth);
            }
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            if (_cursor.isNull(_cursorIndexOfQuantityDiscount)) {
              _tmpQuantityDiscount = null;
            } else {
              _tmpQuantityDiscount = _cursor.getString(_cursorIndexOfQuantityDiscount);
            }
            if (_cursor.isNull(_cursorIndexOfEan13)) {
              _tmpEan13 = null;
            } else {
              _tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
            }
            if (_cursor.isNull(_cursorIndexOfIsbn)) {
              _tmpIsbn = null;
            } else {
              _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
            }
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            if (_cursor.isNull(_cursorIndexOfCacheIsPack)) {
              _tmpCacheIsPack = null;
            } else {
              _tmpCacheIsPack = _cursor.getString(_cursorIndexOfCacheIsPack);
            }
            if (_cursor.isNull(_cursorIndexOfCacheHasAttachments)) {
              _tmpCacheHasAttachments = null;
            } else {
              _tmpCacheHasAttachments = _cursor.getString(_cursorIndexOfCacheHasAttachments);
            }
            if (_cursor.isNull(_cursorIndexOfIsVirtual)) {
              _tmpIsVirtual = null;
            } else {
              _tmpIsVirtual = _cursor.getString(_cursorIndexOfIsVirtual);
            }
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalDeliveryTimes)) {
              _tmpAdditionalDeliveryTimes = null;
            } else {
              _tmpAdditionalDeliveryTimes = _cursor.getString(_cursorIndexOfAdditionalDeliveryTimes);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryInStock)) {
              _tmpDeliveryInStock = null;
            } else {
              _tmpDeliveryInStock = _cursor.getString(_cursorIndexOfDeliveryInStock);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryOutStock)) {
              _tmpDeliveryOutStock = null;
            } else {
              _tmpDeliveryOutStock = _cursor.getString(_cursorIndexOfDeliveryOutStock);
            }
            if (_cursor.isNull(_cursorIndexOfOnSale)) {
              _tmpOnSale = null;
            } else {
              _tmpOnSale = _cursor.getString(_cursorIndexOfOnSale);
            }
            if (_cursor.isNull(_cursorIndexOfOnlineOnly)) {
              _tmpOnlineOnly = null;
            } else {
              _tmpOnlineOnly = _cursor.getString(_cursorIndexOfOnlineOnly);
            }
            if (_cursor.isNull(_cursorIndexOfEcotax)) {
              _tmpEcotax = null;
            } else {
              _tmpEcotax = _cursor.getString(_cursorIndexOfEcotax);
            }
            if (_cursor.isNull(_cursorIndexOfMinimalQuantity)) {
              _tmpMinimalQuantity = null;
            } else {
              _tmpMinimalQuantity = _cursor.getString(_cursorIndexOfMinimalQuantity);
            }
            if (_cursor.isNull(_cursorIndexOfLowStockThreshold)) {
              _tmpLowStockThreshold = null;
            } else {
              _tmpLowStockThreshold = _cursor.getString(_cursorIndexOfLowStockThreshold);
            }
            if (_cursor.isNull(_cursorIndexOfLowStockAlert)) {
              _tmpLowStockAlert = null;
            } else {
              _tmpLowStockAlert = _cursor.getString(_cursorIndexOfLowStockAlert);
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            if (_cursor.isNull(_cursorIndexOfWholesalePrice)) {
              _tmpWholesalePrice = null;
            } else {
              _tmpWholesalePrice = _cursor.getString(_cursorIndexOfWholesalePrice);
            }
            if (_cursor.isNull(_cursorIndexOfUnity)) {
              _tmpUnity = null;
            } else {
              _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPriceRatio)) {
              _tmpUnitPriceRatio = null;
            } else {
              _tmpUnitPriceRatio = _cursor.getString(_cursorIndexOfUnitPriceRatio);
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalShippingCost)) {
              _tmpAdditionalShippingCost = null;
            } else {
              _tmpAdditionalShippingCost = _cursor.getString(_cursorIndexOfAdditionalShippingCost);
            }
            if (_cursor.isNull(_cursorIndexOfCustomizable)) {
              _tmpCustomizable = null;
            } else {
              _tmpCustomizable = _cursor.getString(_cursorIndexOfCustomizable);
            }
            if (_cursor.isNull(_cursorIndexOfTextFields)) {
              _tmpTextFields = null;
            } else {
              _tmpTextFields = _cursor.getString(_cursorIndexOfTextFields);
            }
            if (_cursor.isNull(_cursorIndexOfUploadableFiles)) {
              _tmpUploadableFiles = null;
            } else {
              _tmpUploadableFiles = _cursor.getString(_cursorIndexOfUploadableFiles);
            }
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            if (_cursor.isNull(_cursorIndexOfRedirectType)) {
              _tmpRedirectType = null;
            } else {
              _tmpRedirectType = _cursor.getString(_cursorIndexOfRedirectType);
            }
            if (_cursor.isNull(_cursorIndexOfIdTypeRedirected)) {
              _tmpIdTypeRedirected = null;
            } else {
              _tmpIdTypeRedirected = _cursor.getString(_cursorIndexOfIdTypeRedirected);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _cursor.getString(_cursorIndexOfAvailableForOrder);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableDate)) {
              _tmpAvailableDate = null;
            } else {
              _tmpAvailableDate = _cursor.getString(_cursorIndexOfAvailableDate);
            }
            if (_cursor.isNull(_cursorIndexOfShowCondition)) {
              _tmpShowCondition = null;
            } else {
              _tmpShowCondition = _cursor.getString(_cursorIndexOfShowCondition);
            }
            if (_cursor.isNull(_cursorIndexOfCondition)) {
              _tmpCondition = null;
            } else {
              _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            }
            if (_cursor.isNull(_cursorIndexOfShowPrice)) {
              _tmpShowPrice = null;
            } else {
              _tmpShowPrice = _cursor.getString(_cursorIndexOfShowPrice);
            }
            if (_cursor.isNull(_cursorIndexOfIndexed)) {
              _tmpIndexed = null;
            } else {
              _tmpIndexed = _cursor.getString(_cursorIndexOfIndexed);
            }
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            if (_cursor.isNull(_cursorIndexOfAdvancedStockManagement)) {
              _tmpAdvancedStockManagement = null;
            } else {
              _tmpAdvancedStockManagement = _cursor.getString(_cursorIndexOfAdvancedStockManagement);
            }
            if (_cursor.isNull(_cursorIndexOfDateAdd)) {
              _tmpDateAdd = null;
            } else {
              _tmpDateAdd = _cursor.getString(_cursorIndexOfDateAdd);
            }
            if (_cursor.isNull(_cursorIndexOfDateUpd)) {
              _tmpDateUpd = null;
            } else {
              _tmpDateUpd = _cursor.getString(_cursorIndexOfDateUpd);
            }
            if (_cursor.isNull(_cursorIndexOfPackStockType)) {
              _tmpPackStockType = null;
            } else {
              _tmpPackStockType = _cursor.getString(_cursorIndexOfPackStockType);
            }
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            if (_cursor.isNull(_cursorIndexOfMetaKeywords)) {
              _tmpMetaKeywords = null;
            } else {
              _tmpMetaKeywords = _cursor.getString(_cursorIndexOfMetaKeywords);
            }
            if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
              _tmpMetaTitle = null;
            } else {
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
            }
            if (_cursor.isNull(_cursorIndexOfLinkRewrite)) {
              _tmpLinkRewrite = null;
            } else {
              _tmpLinkRewrite = _cursor.getString(_cursorIndexOfLinkRewrite);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionShort)) {
              _tmpDescriptionShort = null;
            } else {
              _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableNow)) {
              _tmpAvailableNow = null;
            } else {
              _tmpAvailableNow = _cursor.getString(_cursorIndexOfAvailableNow);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableLater)) {
              _tmpAvailableLater = null;
            } else {
              _tmpAvailableLater = _cursor.getString(_cursorIndexOfAvailableLater);
            }
            if (_cursor.isNull(_cursorIndexOfAssociations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssociations);
            }
            // The converter is taken from the same cache the insert path uses, so reads and writes
            // parse and serialize with one converter instance.
            _tmpAssociations = getAssociationConverter(ProductDao2.this).parseAssociation(_tmp);
            // One Product per cursor row. Its fields keep the text exactly as stored, apart from
            // the boolean and the parsed associations.
            _item = new Product(_tmpId,_tmpIdManufacturer,_tmpIdSupplier,_tmpIdCategoryDefault,_tmpIsNew,_tmpCacheDefaultAttribute,_tmpIdDefaultImage,_tmpIdDefaultCombination,_tmpIdTaxRulesGroup,_tmpPositionInCategory,_tmpManufacturerName_2,_tmpQuantity,_tmpType,_tmpIdShopDefault,_tmpReference,_tmpSupplierReference,_tmpLocation,_tmpWidth,_tmpHeight,_tmpDepth,_tmpWeight,_tmpQuantityDiscount,_tmpEan13,_tmpIsbn,_tmpUpc,_tmpCacheIsPack,_tmpCacheHasAttachments,_tmpIsVirtual,_tmpState,_tmpAdditionalDeliveryTimes,_tmpDeliveryInStock,_tmpDeliveryOutStock,_tmpOnSale,_tmpOnlineOnly,_tmpEcotax,_tmpMinimalQuantity,_tmpLowStockThreshold,_tmpLowStockAlert,_tmpPrice,_tmpWholesalePrice,_tmpUnity,_tmpUnitPriceRatio,_tmpAdditionalShippingCost,_tmpCustomizable,_tmpTextFields,_tmpUploadableFiles,_tmpActive,_tmpRedirectType,_tmpIdTypeRedirected,_tmpAvailableForOrder,_tmpAvailableDate,_tmpShowCondition,_tmpCondition,_tmpShowPrice,_tmpIndexed,_tmpVisibility,_tmpAdvancedStockManagement,_tmpDateAdd,_tmpDateUpd,_tmpPackStockType,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpLinkRewrite,_tmpName,_tmpDescription,_tmpDescriptionShort,_tmpAvailableNow,_tmpAvailableLater,_tmpAssociations);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if the constructor throws for one row. No partial list
          // reaches observers, because the exception ends the callable before return.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, not after each run, is what allows the LiveData to rerun the same bound
        // query on every change.
        _statement.release();
      }
    });
  }

  // Returns LiveData of at most one product looked up by id, refreshed on any Product table
  // change. The value is null when no row matches.
  @Override
  public LiveData<Product> getProduct(final String id) {
    // Unlike the list queries, there is no category or name filter here, so any stored product can
    // be fetched by its id.
    final String _sql = "SELECT * FROM Product WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The whole Product table is watched, not just this row, so inserting or deleting an unrelated
    // product also reruns the lookup and re-emits the same result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product"}, false, new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        // These locals can be final because only one row is read. Each is assigned exactly once,
        // inside the branch that runs when a row exists.
        final String _tmpIdManufacturer;
        final String _tmpIdSupplier;
        final String _tmpIdCategoryDefault;
        final String _tmpIsNew;
        final String _tmpCacheDefaultAttribute;
        final String _tmpIdDefaultImage;
        final String _tmpIdDefaultCombination;
        final String _tmpIdTaxRulesGroup;
        final String _tmpPositionInCategory;
        final int _tmpManufacturerName;
        final String _tmpQuantity;
        final String _tmpType;
        final String _tmpIdShopDefault;
        final String _tmpReference;
        final String _tmpSupplierReference;
        final String _tmpLocation;
        final String _tmpWidth;
        final String _tmpHeight;
        final String _tmpDepth;
        final String _tmpWeight;
        final String _tmpQuantityDiscount;
        final String _tmpEan13;
        final String _tmpIsbn;
        final String _tmpUpc;
        final String _tmpCacheIsPack;
        final String _tmpCacheHasAttachments;
        final String _tmpIsVirtual;
        final String _tmpState;
        final String _tmpAdditionalDeliveryTimes;
        final String _tmpDeliveryInStock;
        final String _tmpDeliveryOutStock;
        final String _tmpOnSale;
        final String _tmpOnlineOnly;
        final String _tmpEcotax;
        final String _tmpMinimalQuantity;
        final String _tmpLowStockThreshold;
        final String _tmpLowStockAlert;
        final String _tmpPrice;
        final String _tmpWholesalePrice;
        final String _tmpUnity;
        final String _tmpUnitPriceRatio;
        final String _tmpAdditionalShippingCost;
        final String _tmpCustomizable;
        final String _tmpTextFields;
        final String _tmpUploadableFiles;
        final String _tmpActive;
        final String _tmpRedirectType;
        final String _tmpIdTypeRedirected;
        final String _tmpAvailableForOrder;
        final String _tmpAvailableDate;
        final String _tmpShowCondition;
        final String _tmpCondition;
        final String _tmpShowPrice;
        final String _tmpIndexed;
        final String _tmpVisibility;
        final String _tmpAdvancedStockManagement;
        final String _tmpDateAdd;
        final String _tmpDateUpd;
        final String _tmpPackStockType;
        final String _tmpMetaDescription;
        final String _tmpMetaKeywords;
        final String _tmpMetaTitle;
        final String _tmpLinkRewrite;
        final String _tmpName;
        final String _tmpDescription;
        final String _tmpDescriptionShort;
        final String _tmpAvailableNow;
        final String _tmpAvailableLater;
        final Association _tmpAssociations;
        final String _tmp;
        // null is the default result when the cursor has no rows. It also means an observer cannot
        // tell "not yet loaded" from "no such product" by the value alone.
        Product _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "idManufacturer");
          final int _cursorIndexOfIdSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "idSupplier");
          final int _cursorIndexOfIdCategoryDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategoryDefault");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfCacheDefaultAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDefaultAttribute");
          final int _cursorIndexOfIdDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultImage");
          final int _cursorIndexOfIdDefaultCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultCombination");
          final int _cursorIndexOfIdTaxRulesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idTaxRulesGroup");
          final int _cursorIndexOfPositionInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInCategory");
          final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerName");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdShopDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "idShopDefault");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfSupplierReference = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierReference");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfQuantityDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDiscount");
          final int _cursorIndexOfEan13 = CursorUtil.getColumnIndexOrThrow(_cursor, "ean13");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
          final int _cursorIndexOfCacheIsPack = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheIsPack");
          final int _cursorIndexOfCacheHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheHasAttachments");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdditionalDeliveryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDeliveryTimes");
          final int _cursorIndexOfDeliveryInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInStock");
          final int _cursorIndexOfDeliveryOutStock = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryOutStock");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "onSale");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfEcotax = CursorUtil.getColumnIndexOrThrow(_cursor, "ecotax");
          final int _cursorIndexOfMinimalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minimalQuantity");
          final int _cursorIndexOfLowStockThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockThreshold");
          final int _cursorIndexOfLowStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockAlert");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
          final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "unity");
          final int _cursorIndexOfUnitPriceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceRatio");
          final int _cursorIndexOfAdditionalShippingCost = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalShippingCost");
          final int _cursorIndexOfCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "customizable");
          final int _cursorIndexOfTextFields = CursorUtil.getColumnIndexOrThrow(_cursor, "textFields");
          final int _cursorIndexOfUploadableFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadableFiles");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectType");
          final int _cursorIndexOfIdTypeRedirected = CursorUtil.getColumnIndexOrThrow(_cursor, "idTypeRedirected");
          final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDate");
          final int _cursorIndexOfShowCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "showCondition");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
          final int _cursorIndexOfIndexed = CursorUtil.getColumnIndexOrThrow(_cursor, "indexed");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfAdvancedStockManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedStockManagement");
          final int _cursorIndexOfDateAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdd");
          final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
          final int _cursorIndexOfPackStockType = CursorUtil.getColumnIndexOrThrow(_cursor, "packStockType");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDescription");
          final int _cursorIndexOfMetaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "metaKeywords");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
          final int _cursorIndexOfLinkRewrite = CursorUtil.getColumnIndexOrThrow(_cursor, "linkRewrite");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDescriptionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionShort");
          final int _cursorIndexOfAvailableNow = CursorUtil.getColumnIndexOrThrow(_cursor, "availableNow");
          final int _cursorIndexOfAvailableLater = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLater");
          final int _cursorIndexOfAssociations = CursorUtil.getColumnIndexOrThrow(_cursor, "associations");
          // Only the first row is mapped; any further rows the query might return are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfIdManufacturer)) {
              _tmpIdManufacturer = null;
            } else {
              _tmpIdManufacturer = _cursor.getString(_cursorIndexOfIdManufacturer);
            }
            if (_cursor.isNull(_cursorIndexOfIdSupplier)) {
              _tmpIdSupplier = null;
            } else {
              _tmpIdSupplier = _cursor.getString(_cursorIndexOfIdSupplier);
            }
            if (_cursor.isNull(_cursorIndexOfIdCategoryDefault)) {
              _tmpIdCategoryDefault = null;
            } else {
              _tmpIdCategoryDefault = _cursor.getString(_cursorIndexOfIdCategoryDefault);
            }
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
            }
            if (_cursor.isNull(_cursorIndexOfCacheDefaultAttribute)) {
              _tmpCacheDefaultAttribute = null;
            } else {
              _tmpCacheDefaultAttribute = _cursor.getString(_cursorIndexOfCacheDefaultAttribute);
            }
            if (_cursor.isNull(_cursorIndexOfIdDefaultImage)) {
              _tmpIdDefaultImage = null;
            } else {
              _tmpIdDefaultImage = _cursor.getString(_cursorIndexOfIdDefaultImage);
            }
            if (_cursor.isNull(_cursorIndexOfIdDefaultCombination)) {
              _tmpIdDefaultCombination = null;
            } else {
              _tmpIdDefaultCombination = _cursor.getString(_cursorIndexOfIdDefaultCombination);
            }
            if (_cursor.isNull(_cursorIndexOfIdTaxRulesGroup)) {
              _tmpIdTaxRulesGroup = null;
            } else {
              _tmpIdTaxRulesGroup = _cursor.getString(_cursorIndexOfIdTaxRulesGroup);
            }
            if (_cursor.isNull(_cursorIndexOfPositionInCategory)) {
              _tmpPositionInCategory = null;
            } else {
              _tmpPositionInCategory = _cursor.getString(_cursorIndexOfPositionInCategory);
            }
            final boolean _tmpManufacturerName_2;
            _tmpManufacturerName = _cursor.getInt(_cursorIndexOfManufacturerName);
            _tmpManufacturerName_2 = _tmpManufacturerName != 0;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfIdShopDefault)) {
              _tmpIdShopDefault = null;
            } else {
              _tmpIdShopDefault = _cursor.getString(_cursorIndexOfIdShopDefault);
            }
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            if (_cursor.isNull(_cursorIndexOfSupplierReference)) {
              _tmpSupplierReference = null;
            } else {
              _tmpSupplierReference = _cursor.getString(_cursorIndexOfSupplierReference);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _tmpDepth = null;
            } else {
              _tmpDepth = _cursor.getString(_cursorIndexOfDepth);
            }
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            if (_cursor.isNull(_cursorIndexOfQuantityDiscount)) {
              _tmpQuantityDiscount = null;
            } else {
              _tmpQuantityDiscount = _cursor.getString(_cursorIndexOfQuantityDiscount);
            }
            if (_cursor.isNull(_cursorIndexOfEan13)) {
              _tmpEan13 = null;
            } else {
              _tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
            }
            if (_cursor.isNull(_cursorIndexOfIsbn)) {
              _tmpIsbn = null;
            } else {
              _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
            }
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            if (_cursor.isNull(_cursorIndexOfCacheIsPack)) {
              _tmpCacheIsPack = null;
            } else {
              _tmpCacheIsPack = _cursor.getString(_cursorIndexOfCacheIsPack);
            }
            if (_cursor.isNull(_cursorIndexOfCacheHasAttachments)) {
              _tmpCacheHasAttachments = null;
            } else {
              _tmpCacheHasAttachments = _cursor.getString(_cursorIndexOfCacheHasAttachments);
            }
            if (_cursor.isNull(_cursorIndexOfIsVirtual)) {
              _tmpIsVirtual = null;
            } else {
              _tmpIsVirtual = _cursor.getString(_cursorIndexOfIsVirtual);
            }
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalDeliveryTimes)) {
              _tmpAdditionalDeliveryTimes = null;
            } else {
              _tmpAdditionalDeliveryTimes = _cursor.getString(_cursorIndexOfAdditionalDeliveryTimes);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryInStock)) {
              _tmpDeliveryInStock = null;
            } else {
              _tmpDeliveryInStock = _cursor.getString(_cursorIndexOfDeliveryInStock);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryOutStock)) {
              _tmpDeliveryOutStock = null;
            } else {
              _tmpDeliveryOutStock = _cursor.getString(_cursorIndexOfDeliveryOutStock);
            }
            if (_cursor.isNull(_cursorIndexOfOnSale)) {
              _tmpOnSale = null;
            } else {
              _tmpOnSale = _cursor.getString(_cursorIndexOfOnSale);
            }
            if (_cursor.isNull(_cursorIndexOfOnlineOnly)) {
              _tmpOnlineOnly = null;
            } else {
              _tmpOnlineOnly = _cursor.getString(_cursorIndexOfOnlineOnly);
            }
            if (_cursor.isNull(_cursorIndexOfEcotax)) {
              _tmpEcotax = null;
            } else {
              _tmpEcotax = _cursor.getString(_cursorIndexOfEcotax);
            }
            if (_cursor.isNull(_cursorIndexOfMinimalQuantity)) {
              _tmpMinimalQuantity = null;
            } else {
              _tmpMinimalQuantity = _cursor.getString(_cursorIndexOfMinimalQuantity);
            }
            if (_cursor.isNull(_cursorIndexOfLowStockThreshold)) {
              _tmpLowStockThreshold = null;
            } else {
              _tmpLowStockThreshold = _cursor.getString(_cursorIndexOfLowStockThreshold);
            }
            if (_cursor.isNull(_cursorIndexOfLowStockAlert)) {
              _tmpLowStockAlert = null;
            } else {
              _tmpLowStockAlert = _cursor.getString(_cursorIndexOfLowStockAlert);
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            if (_cursor.isNull(_cursorIndexOfWholesalePrice)) {
              _tmpWholesalePrice = null;
            } else {
              _tmpWholesalePrice = _cursor.getString(_cursorIndexOfWholesalePrice);
            }
            if (_cursor.isNull(_cursorIndexOfUnity)) {
              _tmpUnity = null;
            } else {
              _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPriceRatio)) {
              _tmpUnitPriceRatio = null;
            } else {
              _tmpUnitPriceRatio = _cursor.getString(_cursorIndexOfUnitPriceRatio);
            }
            if (_cursor.isNull(_cursorIndexOfAdditionalShippingCost)) {
              _tmpAdditionalShippingCost = null;
            } else {
              _tmpAdditionalShippingCost = _cursor.getString(_cursorIndexOfAdditionalShippingCost);
            }
            if (_cursor.isNull(_cursorIndexOfCustomizable)) {
              _tmpCustomizable = null;
            } else {
              _tmpCustomizable = _cursor.getString(_cursorIndexOfCustomizable);
            }
            if (_cursor.isNull(_cursorIndexOfTextFields)) {
              _tmpTextFields = null;
            } else {
              _tmpTextFields = _cursor.getString(_cursorIndexOfTextFields);
            }
            if (_cursor.isNull(_cursorIndexOfUploadableFiles)) {
              _tmpUploadableFiles = null;
            } else {
              _tmpUploadableFiles = _cursor.getString(_cursorIndexOfUploadableFiles);
            }
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            if (_cursor.isNull(_cursorIndexOfRedirectType)) {
              _tmpRedirectType = null;
            } else {
              _tmpRedirectType = _cursor.getString(_cursorIndexOfRedirectType);
            }
            if (_cursor.isNull(_cursorIndexOfIdTypeRedirected)) {
              _tmpIdTypeRedirected = null;
            } else {
              _tmpIdTypeRedirected = _cursor.getString(_cursorIndexOfIdTypeRedirected);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _cursor.getString(_cursorIndexOfAvailableForOrder);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableDate)) {
              _tmpAvailableDate = null;
            } else {
              _tmpAvailableDate = _cursor.getString(_cursorIndexOfAvailableDate);
            }
            if (_cursor.isNull(_cursorIndexOfShowCondition)) {
              _tmpShowCondition = null;
            } else {
              _tmpShowCondition = _cursor.getString(_cursorIndexOfShowCondition);
            }
            if (_cursor.isNull(_cursorIndexOfCondition)) {
              _tmpCondition = null;
            } else {
              _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            }
            if (_cursor.isNull(_cursorIndexOfShowPrice)) {
              _tmpShowPrice = null;
            } else {
              _tmpShowPrice = _cursor.getString(_cursorIndexOfShowPrice);
            }
            if (_cursor.isNull(_cursorIndexOfIndexed)) {
              _tmpIndexed = null;
            } else {
              _tmpIndexed = _cursor.getString(_cursorIndexOfIndexed);
            }
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            if (_cursor.isNull(_cursorIndexOfAdvancedStockManagement)) {
              _tmpAdvancedStockManagement = null;
            } else {
              _tmpAdvancedStockManagement = _cursor.getString(_cursorIndexOfAdvancedStockManagement);
            }
            if (_cursor.isNull(_cursorIndexOfDateAdd)) {
              _tmpDateAdd = null;
            } else {
              _tmpDateAdd = _cursor.getString(_cursorIndexOfDateAdd);
            }
            if (_cursor.isNull(_cursorIndexOfDateUpd)) {
              _tmpDateUpd = null;
            } else {
              _tmpDateUpd = _cursor.getString(_cursorIndexOfDateUpd);
            }
            if (_cursor.isNull(_cursorIndexOfPackStockType)) {
              _tmpPackStockType = null;
            } else {
              _tmpPackStockType = _cursor.getString(_cursorIndexOfPackStockType);
            }
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            if (_cursor.isNull(_cursorIndexOfMetaKeywords)) {
              _tmpMetaKeywords = null;
            } else {
              _tmpMetaKeywords = _cursor.getString(_cursorIndexOfMetaKeywords);
            }
            if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
              _tmpMetaTitle = null;
            } else {
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
            }
            if (_cursor.isNull(_cursorIndexOfLinkRewrite)) {
              _tmpLinkRewrite = null;
            } else {
              _tmpLinkRewrite = _cursor.getString(_cursorIndexOfLinkRewrite);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionShort)) {
              _tmpDescriptionShort = null;
            } else {
              _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableNow)) {
              _tmpAvailableNow = null;
            } else {
              _tmpAvailableNow = _cursor.getString(_cursorIndexOfAvailableNow);
            }
            if (_cursor.isNull(_cursorIndexOfAvailableLater)) {
              _tmpAvailableLater = null;
            } else {
              _tmpAvailableLater = _cursor.getString(_cursorIndexOfAvailableLater);
            }
            if (_cursor.isNull(_cursorIndexOfAssociations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssociations);
            }
            // Associations are parsed only when a row exists; when no row exists the converter is
            // never fetched, so no lock is taken.
            _tmpAssociations = getAssociationConverter(ProductDao2.this).parseAssociation(_tmp);
            // The single row is built with the same 70-argument constructor as the list queries,
            // in the same argument order.
            _result = new Product(_tmpId,_tmpIdManufacturer,_tmpIdSupplier,_tmpIdCategoryDefault,_tmpIsNew,_tmpCacheDefaultAttribute,_tmpIdDefaultImage,_tmpIdDefaultCombination,_tmpIdTaxRulesGroup,_tmpPositionInCategory,_tmpManufacturerName_2,_tmpQuantity,_tmpType,_tmpIdShopDefault,_tmpReference,_tmpSupplierReference,_tmpLocation,_tmpWidth,_tmpHeight,_tmpDepth,_tmpWeight,_tmpQuantityDiscount,_tmpEan13,_tmpIsbn,_tmpUpc,_tmpCacheIsPack,_tmpCacheHasAttachments,_tmpIsVirtual,_tmpState,_tmpAdditionalDeliveryTimes,_tmpDeliveryInStock,_tmpDeliveryOutStock,_tmpOnSale,_tmpOnlineOnly,_tmpEcotax,_tmpMinimalQuantity,_tmpLowStockThreshold,_tmpLowStockAlert,_tmpPrice,_tmpWholesalePrice,_tmpUnity,_tmpUnitPriceRatio,_tmpAdditionalShippingCost,_tmpCustomizable,_tmpTextFields,_tmpUploadableFiles,_tmpActive,_tmpRedirectType,_tmpIdTypeRedirected,_tmpAvailableForOrder,_tmpAvailableDate,_tmpShowCondition,_tmpCondition,_tmpShowPrice,_tmpIndexed,_tmpVisibility,_tmpAdvancedStockManagement,_tmpDateAdd,_tmpDateUpd,_tmpPackStockType,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpLinkRewrite,_tmpName,_tmpDescription,_tmpDescriptionShort,_tmpAvailableNow,_tmpAvailableLater,_tmpAssociations);
          }
          // Returns null if moveToFirst found nothing, otherwise the mapped product.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of a single view that joins a product with the order line that bought it and
  // one Qrcode row for that order. It reruns when any of the three tables changes and yields null
  // when the joins produce no row.
  @Override
  public LiveData<QrcodeProduct> getQrcodeProduct(final String productId, final String qrcodeId) {
    // Both joins are INNER, so a result exists only when the product has an order line whose order
    // owns the requested Qrcode id. For an inner join, filtering Q.id in the ON clause gives the
    // same rows as filtering it in WHERE. If one order holds several lines for the same product,
    // several rows join and only the first is kept.
    final String _sql = "SELECT P.id AS productId, P.name AS productName, P.idDefaultImage, P.idDefaultCombination, P.location, O.id AS orderId, O.productName AS orderProductName, Q.id AS qrcodeId, Q.iccid, Q.network, Q.smdp, Q.code, Q.reference, Q.endDate, Q.balance FROM Product P INNER JOIN OrderDetail O ON O.productId = P.id INNER JOIN Qrcode Q ON Q.idOrder = O.idOrder AND Q.id = ? WHERE P.id = ?";
    // Two placeholders, counted in the order they appear in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // qrcodeId is bound first because its placeholder in the JOIN comes before the WHERE
    // placeholder for the product id. Swapping the two binds would look up a Qrcode by the product
    // id instead.
    if (qrcodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qrcodeId);
    }
    // The index is set directly to 2, matching the second question mark in the text.
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // All three joined tables are watched, so a new Qrcode row, a changed order line or a replaced
    // product all push a fresh result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product","OrderDetail","Qrcode"}, false, new Callable<QrcodeProduct>() {
      @Override
      public QrcodeProduct call() throws Exception {
        // Only the Qrcode fields are declared up front; the product and order fields are declared
        // as final locals inside the row branch.
        final String _tmpQrcodeId;
        final String _tmpIccid;
        final String _tmpNetwork;
        final String _tmpSmdp;
        final String _tmpCode;
        final String _tmpReference;
        final String _tmpEndDate;
        final String _tmpBalance;
        QrcodeProduct _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by their SQL aliases, such as productId and orderProductName.
          // Renaming an alias in the SELECT without renaming it here makes the lookup throw at
          // query time.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfIdDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultImage");
          final int _cursorIndexOfIdDefaultCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultCombination");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrderProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductName");
          final int _cursorIndexOfQrcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcodeId");
          final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfSmdp = CursorUtil.getColumnIndexOrThrow(_cursor, "smdp");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          // At most one view is built even if the joins produce several rows; which row comes
          // first is not fixed, because the SQL has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final int _tmpProductId;
            // The product id comes from P.id and is read as an int, matching how Product ids are
            // bound on insert.
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpIdDefaultImage;
            if (_cursor.isNull(_cursorIndexOfIdDefaultImage)) {
              _tmpIdDefaultImage = null;
            } else {
              _tmpIdDefaultImage = _cursor.getString(_cursorIndexOfIdDefaultImage);
            }
            final String _tmpIdDefaultCombination;
            if (_cursor.isNull(_cursorIndexOfIdDefaultCombination)) {
              _tmpIdDefaultCombination = null;
            } else {
              _tmpIdDefaultCombination = _cursor.getString(_cursorIndexOfIdDefaultCombination);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              // orderId is read as text, though it identifies an OrderDetail row; it is copied
              // through without conversion.
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderProductName;
            if (_cursor.isNull(_cursorIndexOfOrderProductName)) {
              _tmpOrderProductName = null;
            } else {
              _tmpOrderProductName = _cursor.getString(_cursorIndexOfOrderProductName);
            }
            if (_cursor.isNull(_cursorIndexOfQrcodeId)) {
              _tmpQrcodeId = null;
            } else {
              _tmpQrcodeId = _cursor.getString(_cursorIndexOfQrcodeId);
            }
            if (_cursor.isNull(_cursorIndexOfIccid)) {
              _tmpIccid = null;
            } else {
              _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
            }
            if (_cursor.isNull(_cursorIndexOfNetwork)) {
              _tmpNetwork = null;
            } else {
              _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            }
            if (_cursor.isNull(_cursorIndexOfSmdp)) {
              _tmpSmdp = null;
            } else {
              _tmpSmdp = _cursor.getString(_cursorIndexOfSmdp);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            }
            // The last constructor argument is null because this SELECT does not include
            // Q.orderDetail. The location argument, by contrast, is filled, since this query
            // selects P.location.
            _result = new QrcodeProduct(_tmpProductId,_tmpProductName,_tmpIdDefaultImage,_tmpIdDefaultCombination,_tmpLocation,_tmpOrderId,_tmpOrderProductName,_tmpQrcodeId,_tmpIccid,_tmpNetwork,_tmpSmdp,_tmpCode,_tmpReference,_tmpEndDate,_tmpBalance,null);
          }
          // null when the joins match nothing, for example when the Qrcode belongs to a different
          // order than any line for this product.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of every join row for the given product ids, newest order first by numeric
  // order id. A product appears once per matching Qrcode of each order that contains it.
  @Override
  public LiveData<List<QrcodeProduct>> getQrcodeProducts(final List<String> ids) {
    // The SQL is assembled at call time because the IN list needs one placeholder per id, and the
    // number of ids is only known when the method is called.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT P.id AS productId, P.name AS productName, P.idDefaultImage, P.idDefaultCombination, O.id AS orderId, O.productName AS orderProductName, Q.id AS qrcodeId, Q.iccid, Q.network, Q.smdp, Q.code, Q.reference, Q.endDate, Q.balance, Q.orderDetail FROM Product P INNER JOIN OrderDetail O ON O.productId = P.id INNER JOIN Qrcode Q ON Q.idOrder = O.idOrder WHERE P.id IN (");
    // A null list throws NullPointerException here, before any query object is taken. An empty
    // list produces IN (), which SQLite accepts and which matches no rows, so the LiveData emits
    // an empty list.
    final int _inputSize = ids.size();
    // One comma-separated placeholder per id
    for (int _i = 0; _i < _inputSize; _i++) {
      // For three ids the loop appends ?,?,? and the comma is skipped after the last one. The
      // placeholder count therefore always equals the list size.
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    // The closing parenthesis is also what separates the list from the ORDER BY clause appended
    // next, since that clause starts without a leading space.
    _stringBuilder.append(")");
    // The cast gives O.id numeric affinity, so ids compare as numbers. "10" therefore sorts above
    // "9", which a plain text comparison would reverse.
    _stringBuilder.append("ORDER BY CAST(O.id AS LONG) DESC");
    final String _sql = _stringBuilder.toString();
    // Every placeholder comes from the id list; the query has no fixed arguments.
    final int _argCount = 0 + _inputSize;
    // The pool hands out a query object sized for this many arguments; a very large list yields
    // one statement with that many placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order, so the n-th id fills the n-th placeholder. A null element binds
    // NULL, which matches no row in IN, and duplicate ids do not duplicate rows.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As in getQrcodeProduct, a change to any of the three tables reruns the query and emits a
    // whole new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product","OrderDetail","Qrcode"}, false, new Callable<List<QrcodeProduct>>() {
      @Override
      public List<QrcodeProduct> call() throws Exception {
        // The Qrcode fields are declared outside the loop and reassigned for every row; the rest
        // are final locals created per row.
        String _tmpQrcodeId;
        String _tmpIccid;
        String _tmpNetwork;
        String _tmpSmdp;
        String _tmpCode;
        String _tmpReference;
        String _tmpEndDate;
        String _tmpBalance;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfIdDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultImage");
          final int _cursorIndexOfIdDefaultCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultCombination");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrderProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductName");
          final int _cursorIndexOfQrcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcodeId");
          final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfSmdp = CursorUtil.getColumnIndexOrThrow(_cursor, "smdp");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          // This query selects Q.orderDetail, which the single-item query does not, so each list
          // item carries its order detail text.
          final int _cursorIndexOfOrderDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetail");
          // The list is presized from the cursor count; a join with no matches returns an empty
          // list, not null.
          final List<QrcodeProduct> _result = new ArrayList<QrcodeProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QrcodeProduct _item_1;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpIdDefaultImage;
            if (_cursor.isNull(_cursorIndexOfIdDefaultImage)) {
              _tmpIdDefaultImage = null;
            } else {
              _tmpIdDefaultImage = _cursor.getString(_cursorIndexOfIdDefaultImage);
            }
            final String _tmpIdDefaultCombination;
            if (_cursor.isNull(_cursorIndexOfIdDefaultCombination)) {
              _tmpIdDefaultCombination = null;
            } else {
              _tmpIdDefaultCombination = _cursor.getString(_cursorIndexOfIdDefaultCombination);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderProductName;
            if (_cursor.isNull(_cursorIndexOfOrderProductName)) {
              _tmpOrderProductName = null;
            } else {
              _tmpOrderProductName = _cursor.getString(_cursorIndexOfOrderProductName);
            }
            if (_cursor.isNull(_cursorIndexOfQrcodeId)) {
              _tmpQrcodeId = null;
            } else {
              _tmpQrcodeId = _cursor.getString(_cursorIndexOfQrcodeId);
            }
            if (_cursor.isNull(_cursorIndexOfIccid)) {
              _tmpIccid = null;
            } else {
              _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
            }
            if (_cursor.isNull(_cursorIndexOfNetwork)) {
              _tmpNetwork = null;
            } else {
              _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            }
            if (_cursor.isNull(_cursorIndexOfSmdp)) {
              _tmpSmdp = null;
            } else {
              _tmpSmdp = _cursor.getString(_cursorIndexOfSmdp);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            }
            final String _tmpOrderDetail;
            if (_cursor.isNull(_cursorIndexOfOrderDetail)) {
              _tmpOrderDetail = null;
            } else {
              _tmpOrderDetail = _cursor.getString(_cursorIndexOfOrderDetail);
            }
            // location is passed as null because P.location is not selected here, while
            // orderDetail is filled. That is the reverse of what getQrcodeProduct provides.
            _item_1 = new QrcodeProduct(_tmpProductId,_tmpProductName,_tmpIdDefaultImage,_tmpIdDefaultCombination,null,_tmpOrderId,_tmpOrderProductName,_tmpQrcodeId,_tmpIccid,_tmpNetwork,_tmpSmdp,_tmpCode,_tmpReference,_tmpEndDate,_tmpBalance,_tmpOrderDetail);
            _result.add(_item_1);
          }
          // The list keeps the cursor order, so items stay sorted by numeric order id with the
          // largest first.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is bound for this particular id list and is returned to the pool only
        // when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Lazily fetches the database's association type converter and caches it on the DAO
  public static AssociationParser getAssociationConverter(ProductDao2 dao) {
    AssociationParser _converter;
    // The lock is the DAO instance itself. When a LiveData query thread and an inserting thread
    // both need the converter at once, only one fetch happens, and the cached value becomes
    // visible to every thread that later enters the same lock.
    synchronized (dao) {
      if (dao.__associationParser == null) {
        // The converter instance comes from the database's type converter registry. After this
        // first fetch, the field is never reset in this class, so the DAO keeps using that
        // instance for as long as it lives.
        dao.__associationParser = dao.__db.getTypeConverter(AssociationParser.class);
      }
      _converter = dao.__associationParser;
    }
    // The value is returned after leaving the lock, so parsing or serializing with it runs without
    // holding the DAO's monitor.
    return _converter;
  }
}
