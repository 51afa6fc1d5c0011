/*
 * Room data access for the User table: one insert-or-replace adapter, one shared delete statement
 * and one observable query. Writes run synchronously inside their own transaction. getUser returns
 * a LiveData whose callable Room re-runs when the invalidation tracker reports a change to User,
 * mapping the first row, or none, to a User built from 33 string columns. The bind order of the
 * insert and the constructor order in the query must both match the column list.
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

import com.jaltavo.ew.mysim.android.vo.User;

import java.util.concurrent.Callable;

/**
 * Data access for the User table, which holds the signed-in customer. Every column is text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  // Used for transactions, the invalidation tracker and queries; every statement here is tied to
  // it.
  public final RoomDatabase database;

  // Compiles its INSERT once and binds each User into it on insert.
  public final EntityInsertionAdapter<User> insertAdapter;

  // A reusable compiled DELETE; acquire and release must be paired so the statement can be shared
  // across calls.
  public final SharedSQLiteStatement deleteStatement;

  // Both helpers are built here against the given database and reused for the life of this object.
  public UserDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<User>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and the new
        // one inserted, so saving the same customer twice leaves one row. The 33 placeholders
        // follow the column list, which bind fills by position.
        return "INSERT OR REPLACE INTO `User` (`id`,`idDefaultGroup`,`idLang`,`newsletterDateAdd`,`ipRegistrationNewsletter`,`lastPasswdGen`,`secureKey`,`deleted`,`password`,`lastName`,`firstName`,`email`,`idGender`,`birthDate`,`newsletter`,`optin`,`website`,`company`,`siret`,`ape`,`outstandingAllowAmount`,`showPublicPrices`,`idRisk`,`maxPaymentDays`,`active`,`note`,`isGuest`,`idShop`,`idShopGroup`,`dateAdd`,`dateUpd`,`resetPasswordToken`,`resetPasswordValidity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every placeholder is bound on each call, so nothing carries over from an earlier insert
      // through the reused statement.
      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        // Indexes are 1-based and follow the column list: 1 is id, 33 is resetPasswordValidity. A
        // null getter result binds SQL NULL, since bindString does not accept null.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getIdDefaultGroup() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdDefaultGroup());
        }
        if (value.getIdLang() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIdLang());
        }
        // Dates such as newsletterDateAdd are bound as plain text; no date conversion happens
        // here.
        if (value.getNewsletterDateAdd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNewsletterDateAdd());
        }
        if (value.getIpRegistrationNewsletter() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIpRegistrationNewsletter());
        }
        if (value.getLastPasswdGen() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLastPasswdGen());
        }
        if (value.getSecureKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSecureKey());
        }
        if (value.getDeleted() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDeleted());
        }
        if (value.getPassword() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPassword());
        }
        // lastName (10) is bound before firstName (11), matching the column list rather than the
        // usual reading order.
        if (value.getLastName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getLastName());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFirstName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getEmail());
        }
        if (value.getIdGender() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getIdGender());
        }
        if (value.getBirthDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getBirthDate());
        }
        if (value.getNewsletter() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getNewsletter());
        }
        if (value.getOptin() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getOptin());
        }
        if (value.getWebsite() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getWebsite());
        }
        if (value.getCompany() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getCompany());
        }
        if (value.getSiret() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getSiret());
        }
        if (value.getApe() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getApe());
        }
        if (value.getOutstandingAllowAmount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getOutstandingAllowAmount());
        }
        // Flags such as showPublicPrices are strings too, so their values are stored exactly as
        // the User holds them.
        if (value.getShowPublicPrices() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getShowPublicPrices());
        }
        if (value.getIdRisk() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getIdRisk());
        }
        if (value.getMaxPaymentDays() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getMaxPaymentDays());
        }
        if (value.getActive() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getActive());
        }
        if (value.getNote() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getNote());
        }
        // The getter is isGuest rather than getIsGuest, but it still feeds column 27, isGuest.
        if (value.isGuest() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.isGuest());
        }
        if (value.getIdShop() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getIdShop());
        }
        if (value.getIdShopGroup() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getIdShopGroup());
        }
        if (value.getDateAdd() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDateAdd());
        }
        if (value.getDateUpd() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getDateUpd());
        }
        if (value.getResetPasswordToken() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getResetPasswordToken());
        }
        // The last placeholder; adding a column means extending the query, this binding and the
        // cursor mapping together.
        if (value.getResetPasswordValidity() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getResetPasswordValidity());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in User is removed.
        return "DELETE FROM User";
      }
    };
  }

  // Saves or replaces one user and returns once the transaction has ended.
  @Override
  public void insertUser(final User user) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // The insert and its success mark run in one transaction; if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(user);
      // Marks the commit; without it endTransaction would roll back the insert.
      this.database.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when it was marked successful.
      this.database.endTransaction();
    }
  }

  // Empties the table in one transaction; a LiveData from getUser then re-queries and receives
  // null.
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after it ends, so the same compiled
    // statement is not handed out while in use.
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    this.database.beginTransaction();
    try {
      // Returns the count of deleted rows, which is discarded.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Returns the statement to the shared slot even when the delete failed.
      this.deleteStatement.release(_stmt);
    }
  }

  // Returns at once; the query only runs once the LiveData has an active observer.
  @Override
  public LiveData<User> getUser() {
    // Zero bind arguments; LIMIT 1 with no ORDER BY returns one row in SQLite's scan order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User LIMIT 1", 0);
    // Watches the User table outside a transaction; Room runs the callable on its background
    // executor while the LiveData is active and again after writes to User, so insertUser or
    // deleteAll here updates observers.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<User>() {
      @Override
      public User call() {
        // Runs the shared query on each evaluation; the cursor is closed in finally even if a
        // column lookup throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name, so the SELECT * column order does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdDefaultGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idDefaultGroup");
          final int _cursorIndexOfIdLang = CursorUtil.getColumnIndexOrThrow(_cursor, "idLang");
          final int _cursorIndexOfNewsletterDateAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletterDateAdd");
          final int _cursorIndexOfIpRegistrationNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "ipRegistrationNewsletter");
          final int _cursorIndexOfLastPasswdGen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPasswdGen");
          final int _cursorIndexOfSecureKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secureKey");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIdGender = CursorUtil.getColumnIndexOrThrow(_cursor, "idGender");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfNewsletter = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletter");
          final int _cursorIndexOfOptin = CursorUtil.getColumnIndexOrThrow(_cursor, "optin");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfSiret = CursorUtil.getColumnIndexOrThrow(_cursor, "siret");
          final int _cursorIndexOfApe = CursorUtil.getColumnIndexOrThrow(_cursor, "ape");
          final int _cursorIndexOfOutstandingAllowAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstandingAllowAmount");
          final int _cursorIndexOfShowPublicPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "showPublicPrices");
          final int _cursorIndexOfIdRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "idRisk");
          final int _cursorIndexOfMaxPaymentDays = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPaymentDays");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
          final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "idShop");
          final int _cursorIndexOfIdShopGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idShopGroup");
          final int _cursorIndexOfDateAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdd");
          final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpd");
          final int _cursorIndexOfResetPasswordToken = CursorUtil.getColumnIndexOrThrow(_cursor, "resetPasswordToken");
          final int _cursorIndexOfResetPasswordValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "resetPasswordValidity");
          // Stays null when the table is empty, so observers get null rather than an exception.
          User _result = null;
          // moveToFirst is false on an empty result, which skips the mapping.
          if (_cursor.moveToFirst()) {
            // getString returns null for a NULL column, so absent fields stay null in the User.
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIdDefaultGroup = _cursor.getString(_cursorIndexOfIdDefaultGroup);
            final String _tmpIdLang = _cursor.getString(_cursorIndexOfIdLang);
            final String _tmpNewsletterDateAdd = _cursor.getString(_cursorIndexOfNewsletterDateAdd);
            final String _tmpIpRegistrationNewsletter = _cursor.getString(_cursorIndexOfIpRegistrationNewsletter);
            final String _tmpLastPasswdGen = _cursor.getString(_cursorIndexOfLastPasswdGen);
            final String _tmpSecureKey = _cursor.getString(_cursorIndexOfSecureKey);
            final String _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
            final String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpIdGender = _cursor.getString(_cursorIndexOfIdGender);
            final String _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            final String _tmpNewsletter = _cursor.getString(_cursorIndexOfNewsletter);
            final String _tmpOptin = _cursor.getString(_cursorIndexOfOptin);
            final String _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            final String _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpSiret = _cursor.getString(_cursorIndexOfSiret);
            final String _tmpApe = _cursor.getString(_cursorIndexOfApe);
            final String _tmpOutstandingAllowAmount = _cursor.getString(_cursorIndexOfOutstandingAllowAmount);
            final String _tmpShowPublicPrices = _cursor.getString(_cursorIndexOfShowPublicPrices);
            final String _tmpIdRisk = _cursor.getString(_cursorIndexOfIdRisk);
            final String _tmpMaxPaymentDays = _cursor.getString(_cursorIndexOfMaxPaymentDays);
            final String _tmpActive = _cursor.getString(_cursorIndexOfActive);
            final String _tmpNote = _cursor.getString(_cursorIndexOfNote);
            // isGuest comes back as a string, matching how it was bound.
            final String _tmpIsGuest = _cursor.getString(_cursorIndexOfIsGuest);
            final String _tmpIdShop = _cursor.getString(_cursorIndexOfIdShop);
            final String _tmpIdShopGroup = _cursor.getString(_cursorIndexOfIdShopGroup);
            final String _tmpDateAdd = _cursor.getString(_cursorIndexOfDateAdd);
            final String _tmpDateUpd = _cursor.getString(_cursorIndexOfDateUpd);
            final String _tmpResetPasswordToken = _cursor.getString(_cursorIndexOfResetPasswordToken);
            final String _tmpResetPasswordValidity = _cursor.getString(_cursorIndexOfResetPasswordValidity);
            // Arguments follow the User constructor order, which here matches the table's column
            // order.
            _result = new User(_tmpId,_tmpIdDefaultGroup,_tmpIdLang,_tmpNewsletterDateAdd,_tmpIpRegistrationNewsletter,_tmpLastPasswdGen,_tmpSecureKey,_tmpDeleted,_tmpPassword,_tmpLastName,_tmpFirstName,_tmpEmail,_tmpIdGender,_tmpBirthDate,_tmpNewsletter,_tmpOptin,_tmpWebsite,_tmpCompany,_tmpSiret,_tmpApe,_tmpOutstandingAllowAmount,_tmpShowPublicPrices,_tmpIdRisk,_tmpMaxPaymentDays,_tmpActive,_tmpNote,_tmpIsGuest,_tmpIdShop,_tmpIdShopGroup,_tmpDateAdd,_tmpDateUpd,_tmpResetPasswordToken,_tmpResetPasswordValidity);
          }
          // Returned to Room, which sets it as the LiveData's value.
          return _result;
        } finally {
          // Closing here frees the cursor after each run; the query itself is kept for reuse.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is shared by every run of the callable, so it goes back to Room's pool
        // only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
