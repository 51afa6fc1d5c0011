/*
 * Stores and reads Address rows through Room. Writes run on the caller's thread inside a
 * transaction, while reads return LiveData whose query re-runs whenever a watched table changes.
 * The constructor builds one insertion adapter and two shared delete statements, held in final
 * fields and reused by every call. insert and insertAll share the INSERT OR REPLACE adapter, and
 * deleteById and deleteAll each acquire their statement, execute it and release it. findById maps
 * a row to a full Address, while findAllWithCountry and findFirstWithCountry join Address with
 * Country and map only the selected columns to CountryAddress.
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

import com.jaltavo.ew.mysim.android.vo.Address;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Every write method brackets its statement between __db.beginTransaction() and __db.setTransactionSuccessful()/__db.endTransaction(), with __db.endTransaction()
 * in a finally block so it runs even when the statement throws.
 */
@SuppressWarnings("unchecked")
public final class AddressDaoImpl implements AddressDao {
  /**
   * The database every method works through: transactions, the invalidation tracker behind the
   * LiveData results, and the statements built in the constructor are all tied to it.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement from createQuery() together with bind(); insert and
   * insertAll both run through it, so a change to the column list affects both.
   */
  public final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Unconditional delete of every Address row, reused by each deleteAll call and released in its
   * finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three statement holders around the given database; each one only supplies its SQL
   * through createQuery() for the write methods to run.
   */
  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that breaks a uniqueness or primary-key constraint is deleted and the
    // new one is written in its place, rather than the insert failing; for example, if id is the
    // table's key, inserting an Address with an id already stored overwrites that row.
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // The 23 placeholders are bound by position, so this column list and the bind order in bind()
        // must change together.
        return "INSERT OR REPLACE INTO `Address` (`id`,`idCustomer`,`idManufacturer`,`idSupplier`,`idWarehouse`,`idCountry`,`idState`,`alias`,`company`,`lastName`,`firstName`,`vatNumber`,`address1`,`address2`,`postCode`,`city`,`other`,`phone`,`phone_mobile`,`dni`,`deleted`,`date_add`,`date_upd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds parameter n to the nth column of the list in createQuery(), e.g. idCountry is column 6 and is
      // bound at index 6. A null getter result goes through bindNull and a non-null one through bindString, so no
      // field is skipped.
      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // Even the id is bound as NULL when absent; the statement does not reject it, so whether
        // such an insert succeeds is left to the table definition.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getIdCustomer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdCustomer());
        }
        if (value.getIdManufacturer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdManufacturer());
        }
        if (value.getIdSupplier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdSupplier());
        }
        if (value.getIdWarehouse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdWarehouse());
        }
        if (value.getIdCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdCountry());
        }
        if (value.getIdState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdState());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlias());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompany());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstName());
        }
        if (value.getVatNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVatNumber());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress2());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPostCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCity());
        }
        if (value.getOther() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOther());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhone());
        }
        if (value.getPhone_mobile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhone_mobile());
        }
        if (value.getDni() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDni());
        }
        // deleted, date_add and date_upd are strings in Address and are stored as text like every
        // other field, with no conversion here.
        if (value.getDeleted() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeleted());
        }
        if (value.getDate_add() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDate_add());
        }
        if (value.getDate_upd() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDate_upd());
        }
      }
    };
    // Compiled once and reused for every deleteById call. The statement is handed back through release()
    // in deleteById's finally block.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound in deleteById before the statement runs.
        final String _query = "DELETE FROM Address WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Address row goes, while Country rows are untouched.
        final String _query = "DELETE FROM Address";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one __db.beginTransaction()/__db.setTransactionSuccessful()/__db.endTransaction() bracket, with the same
   * replace-on-conflict rule as insert().
   */
  @Override
  public void insertAll(final List<Address> addresses) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the adapter once per list element, in list order; an empty list writes
      // nothing and still commits the empty transaction.
      __insertionAdapterOfAddress.insert(addresses);
      // Reached only if every element was inserted; if, say, the third of three fails, the
      // exception skips this line and endTransaction rolls back the first two as well.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Address address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as insertAll, so a conflicting row is replaced rather than rejected.
      __insertionAdapterOfAddress.insert(address);
      // Skipped when insert throws, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String addressId) {
    __db.assertNotSuspendingTransaction();
    // Each acquire is paired with the release in the finally block below; binding happens before
    // the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null addressId binds NULL, and id = NULL is never true in SQL, so the call deletes nothing
    // and still commits.
    if (addressId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addressId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is discarded here; deleting an id that is not
      // stored is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after __db.endTransaction(), so the shared statement is returned even when execution throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<Address> findById(final String addressId) {
    final String _sql = "SELECT * FROM Address WHERE id = ?";
    // Pooled query with one bind slot; it stays bound for the LiveData's whole life and goes back
    // to the pool only in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the LiveData then delivers null through the
    // else branch of call().
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // Watches only the Address table, and false means call() runs outside a transaction. call()
    // runs when the LiveData becomes active and again after each write to Address, including this
    // class's own inserts and deletes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Address"}, false, new Callable<Address>() {
      @Override
      public Address call() throws Exception {
        // Runs the bound query; the cursor is closed in the finally block whether mapping succeeds
        // or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a result missing any of these 23
          // columns throws here instead of reading a wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomer");
          final int _cursorIndexOfIdManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "idManufacturer");
          final int _cursorIndexOfIdSupplier = CursorUtil.getColumnIndexOrThrow(_cursor, "idSupplier");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "idWarehouse");
          final int _cursorIndexOfIdCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "idCountry");
          final int _cursorIndexOfIdState = CursorUtil.getColumnIndexOrThrow(_cursor, "idState");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfVatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vatNumber");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mobile");
          final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDateAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_add");
          final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_upd");
          final Address _result;
          // Only the first row is read; with no match _result becomes null, so observers must
          // handle a null Address.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // getString returns null for SQL NULL, so absent fields reach Address as null,
            // matching how bind() stored them.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIdCustomer;
            _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer);
            final String _tmpIdManufacturer;
            _tmpIdManufacturer = _cursor.getString(_cursorIndexOfIdManufacturer);
            final String _tmpIdSupplier;
            _tmpIdSupplier = _cursor.getString(_cursorIndexOfIdSupplier);
            final String _tmpIdWarehouse;
            _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            final String _tmpIdCountry;
            _tmpIdCountry = _cursor.getString(_cursorIndexOfIdCountry);
            final String _tmpIdState;
            _tmpIdState = _cursor.getString(_cursorIndexOfIdState);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpVatNumber;
            _tmpVatNumber = _cursor.getString(_cursorIndexOfVatNumber);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            final String _tmpPostCode;
            _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpOther;
            _tmpOther = _cursor.getString(_cursorIndexOfOther);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpPhone_mobile;
            _tmpPhone_mobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            final String _tmpDni;
            _tmpDni = _cursor.getString(_cursorIndexOfDni);
            final String _tmpDeleted;
            _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
            final String _tmpDate_add;
            _tmpDate_add = _cursor.getString(_cursorIndexOfDateAdd);
            final String _tmpDate_upd;
            _tmpDate_upd = _cursor.getString(_cursorIndexOfDateUpd);
            // Arguments follow the Address constructor's parameter order, which here is the same
            // order as the INSERT column list.
            _result = new Address(_tmpId,_tmpIdCustomer,_tmpIdManufacturer,_tmpIdSupplier,_tmpIdWarehouse,_tmpIdCountry,_tmpIdState,_tmpAlias,_tmpCompany,_tmpLastName,_tmpFirstName,_tmpVatNumber,_tmpAddress1,_tmpAddress2,_tmpPostCode,_tmpCity,_tmpOther,_tmpPhone,_tmpPhone_mobile,_tmpDni,_tmpDeleted,_tmpDate_add,_tmpDate_upd);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query when the Callable is garbage-collected, not after each call(),
        // because every re-run reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CountryAddress>> findAllWithCountry() {
    // INNER JOIN keeps only addresses whose idCountry equals some Country id, so an address with a
    // null or unknown idCountry is left out of the list. id and address1 are renamed to addressId
    // and addressText, the names the cursor lookups below use.
    final String _sql = "SELECT A.id as addressId, A.idCountry, A.firstName, A.lastName, A.alias, A.address1 as addressText, A.postCode, A.city, A.phone, C.name as countryName FROM Address A INNER JOIN Country C ON A.idCountry = C.id ORDER BY A.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both joined tables, so a write to either Address or Country re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Address","Country"}, false, new Callable<List<CountryAddress>>() {
      @Override
      public List<CountryAddress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the ten selected columns are looked up; renaming an alias in the SQL without
          // changing these names makes the lookup throw.
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfIdCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "idCountry");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAddressText = CursorUtil.getColumnIndexOrThrow(_cursor, "addressText");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          // Sized to the row count; with no rows the result is an empty list, never null, unlike
          // findById and findFirstWithCountry.
          final List<CountryAddress> _result = new ArrayList<CountryAddress>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reads row 0 first and the loop
          // ends after the last row, which keeps the SQL order in the list.
          while(_cursor.moveToNext()) {
            final CountryAddress _item;
            final String _tmpAddressId;
            _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            final String _tmpIdCountry;
            _tmpIdCountry = _cursor.getString(_cursorIndexOfIdCountry);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final String _tmpAddressText;
            _tmpAddressText = _cursor.getString(_cursorIndexOfAddressText);
            final String _tmpPostCode;
            _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            // countryName is passed third here although it is the last selected column; the order
            // follows the CountryAddress constructor, not the SELECT list.
            _item = new CountryAddress(_tmpAddressId,_tmpIdCountry,_tmpCountryName,_tmpFirstName,_tmpLastName,_tmpAlias,_tmpAddressText,_tmpPostCode,_tmpCity,_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CountryAddress> findFirstWithCountry() {
    // Same join and columns as findAllWithCountry but with no ORDER BY, so which matching row
    // comes first is left to SQLite rather than set by the query.
    final String _sql = "SELECT A.id as addressId, A.idCountry, A.firstName, A.lastName, A.alias, A.address1 as addressText, A.postCode, A.city, A.phone, C.name as countryName FROM Address A INNER JOIN Country C ON A.idCountry = C.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Also watches Address and Country, so after writes to either table the delivered value can
    // change to another row, or to null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Address","Country"}, false, new Callable<CountryAddress>() {
      @Override
      public CountryAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfIdCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "idCountry");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAddressText = CursorUtil.getColumnIndexOrThrow(_cursor, "addressText");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final CountryAddress _result;
          // Reads just one row; with no joined rows at all, observers receive null.
          if (_cursor.moveToFirst()) {
            final String _tmpAddressId;
            _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            final String _tmpIdCountry;
            _tmpIdCountry = _cursor.getString(_cursorIndexOfIdCountry);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final String _tmpAddressText;
            _tmpAddressText = _cursor.getString(_cursorIndexOfAddressText);
            final String _tmpPostCode;
            _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            _result = new CountryAddress(_tmpAddressId,_tmpIdCountry,_tmpCountryName,_tmpFirstName,_tmpLastName,_tmpAlias,_tmpAddressText,_tmpPostCode,_tmpCity,_tmpPhone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released after it ends, as in deleteById.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // When rows are removed this invalidates Address, so every LiveData from this class re-runs
      // its query: findById then yields null and findAllWithCountry an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
