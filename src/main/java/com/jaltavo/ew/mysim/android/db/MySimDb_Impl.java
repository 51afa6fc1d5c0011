/*
 * Describes a six-table SQLite schema to the Room library and hands out the data-access objects
 * that work on it. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates the tables, then wraps it in a framework SQLite helper built from the caller's
 * configuration. createInvalidationTracker names the same six tables so Room can notify observers
 * when they change, and clearAllTables empties them inside one transaction. Six getters each build
 * their DAO on first use and cache it in a volatile field, all locking on this instance's monitor.
 * Table names, column lists and the identity hash must agree across create, drop, validate, track
 * and clear, so a change to one table has to be repeated in each of those places.
 */
package com.jaltavo.ew.mysim.android.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.AssociationParser;

import app.dao.AddressDao;
import app.dao.AddressDaoImpl;
import app.dao.CountryDao;
import app.dao.CountryDaoImpl;
import app.dao.OrderDetailDao;
import app.dao.OrderDetailDaoImpl;
import app.dao.ProductDao2;
import app.dao.QrcodeDao;
import app.dao.QrcodeDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

/**
 * Concrete database for the abstract MySimDb. Room calls createOpenHelper and
 * createInvalidationTracker while it sets the database up, and callers reach the tables only
 * through the six DAO getters at the end of the class.
 */
@SuppressWarnings("unchecked")
public final class MySimDb_Impl extends MySimDb {
  /**
   * Cache for the DAO returned by getProfileDao, null until the first call. It is volatile so that
   * a thread reading it outside the lock in the getter sees either null or a fully built object,
   * which the double-checked locking there depends on.
   */
  public volatile UserDao _profileDao;

  /**
   * Filled lazily by getCountryDao under the same volatile, double-checked scheme as the field
   * above.
   */
  public volatile CountryDao _countryDao;

  /**
   * Holds the AddressDao that getAccountDao builds on first use; it stays null until then.
   */
  public volatile AddressDao _accountDao;

  /**
   * Holds the ProductDao2 that getOrderDao builds on first use; it stays null until then.
   */
  public volatile ProductDao2 _orderDao;

  /**
   * Holds the QrcodeDao that getSimDao builds on first use; it stays null until then.
   */
  public volatile QrcodeDao _simDao;

  /**
   * Holds the OrderDetailDao that getPlanDao builds on first use; it stays null until then.
   */
  public volatile OrderDetailDao _planDao;

  /**
   * Builds the SQLite open helper Room uses for every connection. The callback is assembled first,
   * then the configuration's context is checked, so a null context fails with
   * IllegalArgumentException before any helper or file exists. The database name comes from the
   * same configuration.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the version stored in
    // the file to choose between creating, migrating or simply opening. The two strings passed
    // after the delegate are the identity hash, which must equal the one createAllTables stores,
    // and a legacy hash that RoomOpenHelper also accepts when it checks room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Builds the whole schema on a file that has none yet, then records the identity hash. Every
      // statement uses IF NOT EXISTS, so a table that is already present is left as it is rather
      // than causing an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Product has 70 columns with an INTEGER primary key id, which SQLite treats as an alias
        // for the rowid. Only id and manufacturerName are NOT NULL, so any insert must supply both
        // of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `idManufacturer` TEXT, `idSupplier` TEXT, `idCategoryDefault` TEXT, `isNew` TEXT, `cacheDefaultAttribute` TEXT, `idDefaultImage` TEXT, `idDefaultCombination` TEXT, `idTaxRulesGroup` TEXT, `positionInCategory` TEXT, `manufacturerName` INTEGER NOT NULL, `quantity` TEXT, `type` TEXT, `idShopDefault` TEXT, `reference` TEXT, `supplierReference` TEXT, `location` TEXT, `width` TEXT, `height` TEXT, `depth` TEXT, `weight` TEXT, `quantityDiscount` TEXT, `ean13` TEXT, `isbn` TEXT, `upc` TEXT, `cacheIsPack` TEXT, `cacheHasAttachments` TEXT, `isVirtual` TEXT, `state` TEXT, `additionalDeliveryTimes` TEXT, `deliveryInStock` TEXT, `deliveryOutStock` TEXT, `onSale` TEXT, `onlineOnly` TEXT, `ecotax` TEXT, `minimalQuantity` TEXT, `lowStockThreshold` TEXT, `lowStockAlert` TEXT, `price` TEXT, `wholesalePrice` TEXT, `unity` TEXT, `unitPriceRatio` TEXT, `additionalShippingCost` TEXT, `customizable` TEXT, `textFields` TEXT, `uploadableFiles` TEXT, `active` TEXT, `redirectType` TEXT, `idTypeRedirected` TEXT, `availableForOrder` TEXT, `availableDate` TEXT, `showCondition` TEXT, `condition` TEXT, `showPrice` TEXT, `indexed` TEXT, `visibility` TEXT, `advancedStockManagement` TEXT, `dateAdd` TEXT, `dateUpd` TEXT, `packStockType` TEXT, `metaDescription` TEXT, `metaKeywords` TEXT, `metaTitle` TEXT, `linkRewrite` TEXT, `name` TEXT, `description` TEXT, `descriptionShort` TEXT, `availableNow` TEXT, `availableLater` TEXT, `associations` TEXT, PRIMARY KEY(`id`))");
        // User is keyed by a TEXT id, unlike Product. All of its other 32 columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `idDefaultGroup` TEXT, `idLang` TEXT, `newsletterDateAdd` TEXT, `ipRegistrationNewsletter` TEXT, `lastPasswdGen` TEXT, `secureKey` TEXT, `deleted` TEXT, `password` TEXT, `lastName` TEXT, `firstName` TEXT, `email` TEXT, `idGender` TEXT, `birthDate` TEXT, `newsletter` TEXT, `optin` TEXT, `website` TEXT, `company` TEXT, `siret` TEXT, `ape` TEXT, `outstandingAllowAmount` TEXT, `showPublicPrices` TEXT, `idRisk` TEXT, `maxPaymentDays` TEXT, `active` TEXT, `note` TEXT, `isGuest` TEXT, `idShop` TEXT, `idShopGroup` TEXT, `dateAdd` TEXT, `dateUpd` TEXT, `resetPasswordToken` TEXT, `resetPasswordValidity` TEXT, PRIMARY KEY(`id`))");
        // Country is the only table whose columns are all NOT NULL, so every insert must give all
        // 12 values. id and callPrefix are INTEGER and the rest are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`id` INTEGER NOT NULL, `idZone` TEXT NOT NULL, `idCurrency` TEXT NOT NULL, `callPrefix` INTEGER NOT NULL, `isoCode` TEXT NOT NULL, `active` TEXT NOT NULL, `containsStates` TEXT NOT NULL, `needIdentificationNumber` TEXT NOT NULL, `needZipCode` TEXT NOT NULL, `zipCodeFormat` TEXT NOT NULL, `displayTaxLabel` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Address has a TEXT id and 22 nullable TEXT columns. Three column names use underscores,
        // and the validation map below expects exactly these spellings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` TEXT NOT NULL, `idCustomer` TEXT, `idManufacturer` TEXT, `idSupplier` TEXT, `idWarehouse` TEXT, `idCountry` TEXT, `idState` TEXT, `alias` TEXT, `company` TEXT, `lastName` TEXT, `firstName` TEXT, `vatNumber` TEXT, `address1` TEXT, `address2` TEXT, `postCode` TEXT, `city` TEXT, `other` TEXT, `phone` TEXT, `phone_mobile` TEXT, `dni` TEXT, `deleted` TEXT, `date_add` TEXT, `date_upd` TEXT, PRIMARY KEY(`id`))");
        // Qrcode has 12 TEXT columns, and only id is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Qrcode` (`id` TEXT NOT NULL, `idOrder` TEXT, `orderDetail` TEXT, `reference` TEXT, `idCustomer` TEXT, `simEsim` TEXT, `iccid` TEXT, `smdp` TEXT, `code` TEXT, `endDate` TEXT, `network` TEXT, `balance` TEXT, PRIMARY KEY(`id`))");
        // OrderDetail has 44 TEXT columns keyed by id. Its column names must match the validation
        // map character for character, or the schema check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderDetail` (`id` TEXT NOT NULL, `idOrder` TEXT, `productId` TEXT, `productAttributeId` TEXT, `productQuantityReinjected` TEXT, `groupReduction` TEXT, `discountQuantityApplied` TEXT, `downloadHash` TEXT, `downloadDeadline` TEXT, `idOrderInvoice` TEXT, `idWarehouse` TEXT, `idShop` TEXT, `idCustomization` TEXT, `productName` TEXT, `productQuantity` TEXT, `productQuantityInStock` TEXT, `productQuantityReturn` TEXT, `productQuantityRefunded` TEXT, `productPrice` TEXT, `reductionPercent` TEXT, `reductionAmount` TEXT, `reductionAmountTaxIncl` TEXT, `reductionAmountTaxExcl` TEXT, `productQuantityDiscount` TEXT, `productEan13` TEXT, `productIsbn` TEXT, `productUpc` TEXT, `productReference` TEXT, `productSupplierReference` TEXT, `productWeight` TEXT, `taxComputationMethod` TEXT, `idTaxRulesGroup` TEXT, `ecotax` TEXT, `ecotaxTaxRate` TEXT, `downloadNb` TEXT, `unitPriceTaxTncl` TEXT, `unitPriceTaxExcl` TEXT, `totalPriceTaxIncl` TEXT, `totalPriceTaxExcl` TEXT, `totalShippingPriceTaxExcl` TEXT, `totalShippingPriceTaxIncl` TEXT, `purchaseSupplierPrice` TEXT, `originalProductPrice` TEXT, `originalWholesalePrice` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that Room compares on each open. This is how
        // it detects a file whose schema differs from the one this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // replaces the stored hash instead of adding a second row. The hash literal must stay
        // equal to the first string passed to RoomOpenHelper, or opening fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db5261ecc8a84651e73c09d153e13313')");
      }

      // Drops the six data tables; Room uses this when it rebuilds the schema destructively and
      // then calls createAllTables. room_master_table is not dropped here; its single row is
      // rewritten by createAllTables. IF EXISTS makes each drop a no-op when the table is missing.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `Address`");
        _db.execSQL("DROP TABLE IF EXISTS `Qrcode`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderDetail`");
      }

      // Runs after createAllTables on a fresh file. No extra setup such as seed rows is needed, so
      // it is empty.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      // Runs on every open, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores this connection in the superclass's mDatabase so base-class code can reach it. It
        // is set before the tracker is initialised, and the tracker works on the same connection.
        mDatabase = _db;
        // Lets the invalidation tracker set up its bookkeeping on this connection. After that,
        // writes to the six tables named in createInvalidationTracker reach registered observers.
        internalInitInvalidationTracker(_db);
      }

      // Checks an existing file against the schema this code expects, one table at a time in the
      // order Product, User, Country, Address, Qrcode, OrderDetail. It returns on the first
      // mismatch, so a bad Product table hides any problems in later tables. RoomOpenHelper calls
      // it where the schema may not come from createAllTables, such as after migrations, and a
      // false result carries the text for the error it raises.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 70 equals the number of Product columns added below. Each map key must
        // equal the name inside its Column, because TableInfo compares columns through these
        // entries.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(70);
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. Position 1 marks id as the first and only key column, while 0 on the
        // others means they are not part of the key. The null default matches the CREATE
        // statement, which declares no defaults.
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idManufacturer", new TableInfo.Column("idManufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idSupplier", new TableInfo.Column("idSupplier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idCategoryDefault", new TableInfo.Column("idCategoryDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isNew", new TableInfo.Column("isNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("cacheDefaultAttribute", new TableInfo.Column("cacheDefaultAttribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idDefaultImage", new TableInfo.Column("idDefaultImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idDefaultCombination", new TableInfo.Column("idDefaultCombination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idTaxRulesGroup", new TableInfo.Column("idTaxRulesGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("positionInCategory", new TableInfo.Column("positionInCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // manufacturerName is INTEGER and not-null here, matching its CREATE definition. Changing
        // only one of the two makes validation fail on every open.
        _columnsProduct.put("manufacturerName", new TableInfo.Column("manufacturerName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idShopDefault", new TableInfo.Column("idShopDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("supplierReference", new TableInfo.Column("supplierReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("depth", new TableInfo.Column("depth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("quantityDiscount", new TableInfo.Column("quantityDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ean13", new TableInfo.Column("ean13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("cacheIsPack", new TableInfo.Column("cacheIsPack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("cacheHasAttachments", new TableInfo.Column("cacheHasAttachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isVirtual", new TableInfo.Column("isVirtual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("additionalDeliveryTimes", new TableInfo.Column("additionalDeliveryTimes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("deliveryInStock", new TableInfo.Column("deliveryInStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("deliveryOutStock", new TableInfo.Column("deliveryOutStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("onSale", new TableInfo.Column("onSale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("onlineOnly", new TableInfo.Column("onlineOnly", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ecotax", new TableInfo.Column("ecotax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("minimalQuantity", new TableInfo.Column("minimalQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("lowStockThreshold", new TableInfo.Column("lowStockThreshold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("lowStockAlert", new TableInfo.Column("lowStockAlert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("wholesalePrice", new TableInfo.Column("wholesalePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unity", new TableInfo.Column("unity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unitPriceRatio", new TableInfo.Column("unitPriceRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("additionalShippingCost", new TableInfo.Column("additionalShippingCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("customizable", new TableInfo.Column("customizable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("textFields", new TableInfo.Column("textFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("uploadableFiles", new TableInfo.Column("uploadableFiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("redirectType", new TableInfo.Column("redirectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idTypeRedirected", new TableInfo.Column("idTypeRedirected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("availableForOrder", new TableInfo.Column("availableForOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("availableDate", new TableInfo.Column("availableDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("showCondition", new TableInfo.Column("showCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("condition", new TableInfo.Column("condition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("showPrice", new TableInfo.Column("showPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("indexed", new TableInfo.Column("indexed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("advancedStockManagement", new TableInfo.Column("advancedStockManagement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("dateAdd", new TableInfo.Column("dateAdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("packStockType", new TableInfo.Column("packStockType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("metaDescription", new TableInfo.Column("metaDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("metaKeywords", new TableInfo.Column("metaKeywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("metaTitle", new TableInfo.Column("metaTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("linkRewrite", new TableInfo.Column("linkRewrite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("descriptionShort", new TableInfo.Column("descriptionShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("availableNow", new TableInfo.Column("availableNow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("availableLater", new TableInfo.Column("availableLater", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("associations", new TableInfo.Column("associations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Product declares no foreign keys or indices, so the file must have none either. An index
        // added to the file by other means would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        // TableInfo.equals compares the name, columns, foreign keys and indices. A Product table
        // that is missing entirely reads back with no columns, so it also fails here.
        if (! _infoProduct.equals(_existingProduct)) {
          // The message names the table and its entity class, then prints the expected and the
          // found descriptions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "Product(com.jaltavo.ew.mysim.android.vo.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Same check for User and its 33 columns. The key column id is expected as TEXT here, so a
        // file whose User.id is INTEGER counts as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(33);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idDefaultGroup", new TableInfo.Column("idDefaultGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idLang", new TableInfo.Column("idLang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("newsletterDateAdd", new TableInfo.Column("newsletterDateAdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ipRegistrationNewsletter", new TableInfo.Column("ipRegistrationNewsletter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastPasswdGen", new TableInfo.Column("lastPasswdGen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("secureKey", new TableInfo.Column("secureKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idGender", new TableInfo.Column("idGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("newsletter", new TableInfo.Column("newsletter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("optin", new TableInfo.Column("optin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("siret", new TableInfo.Column("siret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ape", new TableInfo.Column("ape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("outstandingAllowAmount", new TableInfo.Column("outstandingAllowAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("showPublicPrices", new TableInfo.Column("showPublicPrices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idRisk", new TableInfo.Column("idRisk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("maxPaymentDays", new TableInfo.Column("maxPaymentDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isGuest", new TableInfo.Column("isGuest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idShop", new TableInfo.Column("idShop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idShopGroup", new TableInfo.Column("idShopGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateAdd", new TableInfo.Column("dateAdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateUpd", new TableInfo.Column("dateUpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("resetPasswordToken", new TableInfo.Column("resetPasswordToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("resetPasswordValidity", new TableInfo.Column("resetPasswordValidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.jaltavo.ew.mysim.android.vo.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // All twelve Country columns are marked not-null, mirroring its CREATE statement. A file
        // in which any of them allows NULL fails the check.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(12);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("idZone", new TableInfo.Column("idZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("idCurrency", new TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("callPrefix", new TableInfo.Column("callPrefix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("isoCode", new TableInfo.Column("isoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("active", new TableInfo.Column("active", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("containsStates", new TableInfo.Column("containsStates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("needIdentificationNumber", new TableInfo.Column("needIdentificationNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("needZipCode", new TableInfo.Column("needZipCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("zipCodeFormat", new TableInfo.Column("zipCodeFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("displayTaxLabel", new TableInfo.Column("displayTaxLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(com.jaltavo.ew.mysim.android.vo.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // Address check with 23 columns. Names such as phone_mobile and date_add are matched
        // exactly, underscores included.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(23);
        _columnsAddress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("idCustomer", new TableInfo.Column("idCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("idManufacturer", new TableInfo.Column("idManufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("idSupplier", new TableInfo.Column("idSupplier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("idWarehouse", new TableInfo.Column("idWarehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("idCountry", new TableInfo.Column("idCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("idState", new TableInfo.Column("idState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("vatNumber", new TableInfo.Column("vatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("postCode", new TableInfo.Column("postCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("other", new TableInfo.Column("other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phone_mobile", new TableInfo.Column("phone_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("dni", new TableInfo.Column("dni", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("date_add", new TableInfo.Column("date_add", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("date_upd", new TableInfo.Column("date_upd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "Address");
        if (! _infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "Address(com.jaltavo.ew.mysim.android.vo.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // Qrcode check with 12 columns, where id is the only non-null column and the only key.
        final HashMap<String, TableInfo.Column> _columnsQrcode = new HashMap<String, TableInfo.Column>(12);
        _columnsQrcode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("idOrder", new TableInfo.Column("idOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("orderDetail", new TableInfo.Column("orderDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("idCustomer", new TableInfo.Column("idCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("simEsim", new TableInfo.Column("simEsim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("iccid", new TableInfo.Column("iccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("smdp", new TableInfo.Column("smdp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("network", new TableInfo.Column("network", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQrcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQrcode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQrcode = new TableInfo("Qrcode", _columnsQrcode, _foreignKeysQrcode, _indicesQrcode);
        final TableInfo _existingQrcode = TableInfo.read(_db, "Qrcode");
        if (! _infoQrcode.equals(_existingQrcode)) {
          return new RoomOpenHelper.ValidationResult(false, "Qrcode(com.jaltavo.ew.mysim.android.vo.Qrcode).\n"
                  + " Expected:\n" + _infoQrcode + "\n"
                  + " Found:\n" + _existingQrcode);
        }
        // OrderDetail check with 44 columns. These entries must track the CREATE statement one for
        // one, including type and nullability.
        final HashMap<String, TableInfo.Column> _columnsOrderDetail = new HashMap<String, TableInfo.Column>(44);
        _columnsOrderDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("idOrder", new TableInfo.Column("idOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productAttributeId", new TableInfo.Column("productAttributeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productQuantityReinjected", new TableInfo.Column("productQuantityReinjected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("groupReduction", new TableInfo.Column("groupReduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("discountQuantityApplied", new TableInfo.Column("discountQuantityApplied", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("downloadHash", new TableInfo.Column("downloadHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("downloadDeadline", new TableInfo.Column("downloadDeadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("idOrderInvoice", new TableInfo.Column("idOrderInvoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("idWarehouse", new TableInfo.Column("idWarehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("idShop", new TableInfo.Column("idShop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("idCustomization", new TableInfo.Column("idCustomization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productQuantity", new TableInfo.Column("productQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productQuantityInStock", new TableInfo.Column("productQuantityInStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productQuantityReturn", new TableInfo.Column("productQuantityReturn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productQuantityRefunded", new TableInfo.Column("productQuantityRefunded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productPrice", new TableInfo.Column("productPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("reductionPercent", new TableInfo.Column("reductionPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("reductionAmount", new TableInfo.Column("reductionAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("reductionAmountTaxIncl", new TableInfo.Column("reductionAmountTaxIncl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("reductionAmountTaxExcl", new TableInfo.Column("reductionAmountTaxExcl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productQuantityDiscount", new TableInfo.Column("productQuantityDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productEan13", new TableInfo.Column("productEan13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productIsbn", new TableInfo.Column("productIsbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productUpc", new TableInfo.Column("productUpc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productReference", new TableInfo.Column("productReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productSupplierReference", new TableInfo.Column("productSupplierReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("productWeight", new TableInfo.Column("productWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("taxComputationMethod", new TableInfo.Column("taxComputationMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("idTaxRulesGroup", new TableInfo.Column("idTaxRulesGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("ecotax", new TableInfo.Column("ecotax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("ecotaxTaxRate", new TableInfo.Column("ecotaxTaxRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("downloadNb", new TableInfo.Column("downloadNb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("unitPriceTaxTncl", new TableInfo.Column("unitPriceTaxTncl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("unitPriceTaxExcl", new TableInfo.Column("unitPriceTaxExcl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("totalPriceTaxIncl", new TableInfo.Column("totalPriceTaxIncl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("totalPriceTaxExcl", new TableInfo.Column("totalPriceTaxExcl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("totalShippingPriceTaxExcl", new TableInfo.Column("totalShippingPriceTaxExcl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("totalShippingPriceTaxIncl", new TableInfo.Column("totalShippingPriceTaxIncl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("purchaseSupplierPrice", new TableInfo.Column("purchaseSupplierPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("originalProductPrice", new TableInfo.Column("originalProductPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetail.put("originalWholesalePrice", new TableInfo.Column("originalWholesalePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDetail = new TableInfo("OrderDetail", _columnsOrderDetail, _foreignKeysOrderDetail, _indicesOrderDetail);
        final TableInfo _existingOrderDetail = TableInfo.read(_db, "OrderDetail");
        if (! _infoOrderDetail.equals(_existingOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderDetail(com.jaltavo.ew.mysim.android.vo.OrderDetail).\n"
                  + " Expected:\n" + _infoOrderDetail + "\n"
                  + " Found:\n" + _existingOrderDetail);
        }
        // Reached only when all six tables matched. The message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "db5261ecc8a84651e73c09d153e13313", "74c931cee427e9c704008280bd593273");
    // Takes the context and file name from the configuration Room was built with.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required to locate the database file. Failing here stops before any helper is
    // created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The final false keeps the file in the app's normal databases directory rather than the
    // no-backup one. A null name is passed through, and the framework helper treats that as an
    // in-memory database.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
  }

  /**
   * Tells Room which tables to watch for writes. Both maps are empty because no table has a shadow
   * table and no view depends on a table. The six names must be the exact table names, since an
   * observer naming any other table is refused.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product","User","Country","Address","Qrcode","OrderDetail");
  }

  /**
   * Deletes every row from the six tables but keeps the tables themselves and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may itself trigger creation or migration through the helper
    // built in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so readers never see some tables empty and others
      // still filled.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Address`");
      _db.execSQL("DELETE FROM `Qrcode`");
      // Tables are emptied in the order they are created. There are no foreign keys, so the order
      // adds no constraint.
      _db.execSQL("DELETE FROM `OrderDetail`");
      // Marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls back all six deletes.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back depending on whether
      // setTransactionSuccessful ran.
      super.endTransaction();
    }
  }

  /**
   * Maps each DAO type to the type converter classes it needs, and Room reads this map when it
   * sets up converters. Only ProductDao2 lists one, AssociationParser. The other five get empty
   * lists, so they need no converter.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductDao2.class, Arrays.<Class<?>>asList(AssociationParser.class));
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QrcodeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderDetailDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read serves every call after the first, and the second
   * null test inside synchronized(this) keeps two racing threads from each building a UserDaoImpl.
   * The lock is this database object, which all six getters share, so building two different DAOs
   * for the first time at once is also serialized.
   */
  @Override
  public UserDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have filled the field between the
        // unlocked test and getting the monitor.
        if(_profileDao == null) {
          _profileDao = new UserDaoImpl(this);
        }
        // Returned while still holding the lock, so the caller gets the value seen under the
        // monitor.
        return _profileDao;
      }
    }
  }

  /**
   * Same pattern for CountryDao, returning one CountryDaoImpl per database instance.
   */
  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDaoImpl(this);
        }
        return _countryDao;
      }
    }
  }

  /**
   * Same pattern, caching an AddressDaoImpl in _accountDao; later calls return that same object.
   */
  @Override
  public AddressDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AddressDaoImpl(this);
        }
        return _accountDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded pattern, holding a ProductDao2 in _orderDao.
   */
  @Override
  public ProductDao2 getOrderDao() {
    // Unlocked fast path: after the first call, every caller gets the same ProductDao2 without
    // taking the monitor.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          // Built with this database as its argument, only when the recheck under the lock still
          // finds the field null.
          _orderDao = new ProductDao2(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * Builds and caches one QrcodeDaoImpl, which is handed out for every later call on this
   * instance.
   */
  @Override
  public QrcodeDao getSimDao() {
    if (_simDao != null) {
      return _simDao;
    } else {
      synchronized(this) {
        if(_simDao == null) {
          // Created at most once per instance, because the null test runs again while holding the
          // shared lock.
          _simDao = new QrcodeDaoImpl(this);
        }
        return _simDao;
      }
    }
  }

  /**
   * Last of the six lazy getters, caching an OrderDetailDaoImpl in _planDao under the same shared
   * lock.
   */
  @Override
  public OrderDetailDao getPlanDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new OrderDetailDaoImpl(this);
        }
        return _planDao;
      }
    }
  }
}
