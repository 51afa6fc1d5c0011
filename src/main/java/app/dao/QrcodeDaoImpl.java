/*
 * Stores Qrcode rows in a Room-managed table and publishes them back as an observable list, in the
 * same way as the order-detail DAO. The constructor builds a 12-column INSERT OR REPLACE adapter
 * and a shared statement that deletes every row. insertAll and deleteAll each run their write
 * inside a transaction, and after it commits the invalidation tracker re-runs the Callable behind
 * getAllQrcodes for any active observer. Every column is written and read as text, and a null
 * field is stored as NULL and read back as null.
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

import com.jaltavo.ew.mysim.android.vo.Qrcode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both statement helpers are built once per instance and reused by every call on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QrcodeDaoImpl implements QrcodeDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Qrcode> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public QrcodeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Qrcode>(database) {
      @Override
      public String createQuery() {
        // A Qrcode that collides with a stored row on a primary key or unique constraint replaces
        // that row instead of failing. Bind positions follow this column list, from `id` at 1 to
        // `balance` at 12.
        return "INSERT OR REPLACE INTO `Qrcode` (`id`,`idOrder`,`orderDetail`,`reference`,`idCustomer`,`simEsim`,`iccid`,`smdp`,`code`,`endDate`,`network`,`balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all 12 positions on every call, so values from the previous element never carry
      // over. Each getter is paired with the position of its column in createQuery.
      @Override
      public void bind(SupportSQLiteStatement statement, Qrcode value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getIdOrder() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdOrder());
        }
        if (value.getOrderDetail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOrderDetail());
        }
        if (value.getReference() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getReference());
        }
        if (value.getIdCustomer() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIdCustomer());
        }
        if (value.getSimEsim() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSimEsim());
        }
        if (value.getIccid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getIccid());
        }
        if (value.getSmdp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSmdp());
        }
        if (value.getCode() == null) {
          statement.bindNull(9);
        } else {
          // The code value is bound as plain text at position 9, in the same way as every other
          // field.
          statement.bindString(9, value.getCode());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getEndDate());
        }
        if (value.getNetwork() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getNetwork());
        }
        if (value.getBalance() == null) {
          statement.bindNull(12);
        } else {
          // Position 12 is the last one. A new column must be added here, in createQuery, in the
          // index lookups and in the constructor call together.
          statement.bindString(12, value.getBalance());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every stored Qrcode is removed.
        final String _query = "DELETE FROM Qrcode";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Qrcode> qrcode) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(qrcode);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Each of the two paths ends the transaction and releases the statement exactly once. The count
  // of removed rows returned by executeUpdateDelete is discarded.
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } catch (Throwable e) {
      this.database.endTransaction();
      this.deleteStatement.release(_stmt);
      throw e;
    }
    this.database.endTransaction();
    // Release the shared statement so it can be acquired again
    this.deleteStatement.release(_stmt);
  }

  // Returns LiveData that reads every Qrcode, in no guaranteed order, once it has an active
  // observer. It reads again after each committed change to the Qrcode table.
  @Override
  public LiveData<List<Qrcode>> getAllQrcodes() {
    final String _sql = "SELECT * FROM Qrcode";
    final int _inputSize = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // Only changes to the Qrcode table trigger a re-query, and the false argument keeps the
    // Callable outside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"Qrcode"}, false, new Callable<List<Qrcode>>() {
      @Override
      public List<Qrcode> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Names are resolved to column positions once per run. A missing column throws
          // IllegalArgumentException, and the cursor is still closed.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfOrderDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetail");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomer");
          final int _cursorIndexOfSimEsim = CursorUtil.getColumnIndexOrThrow(_cursor, "simEsim");
          final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
          final int _cursorIndexOfSmdp = CursorUtil.getColumnIndexOrThrow(_cursor, "smdp");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          // Sized to the row count up front. An empty table gives an empty list rather than null.
          final List<Qrcode> _result = new ArrayList<Qrcode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Qrcode _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIdOrder;
            _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
            final String _tmpOrderDetail;
            _tmpOrderDetail = _cursor.getString(_cursorIndexOfOrderDetail);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpIdCustomer;
            _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer);
            final String _tmpSimEsim;
            _tmpSimEsim = _cursor.getString(_cursorIndexOfSimEsim);
            final String _tmpIccid;
            _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
            final String _tmpSmdp;
            _tmpSmdp = _cursor.getString(_cursorIndexOfSmdp);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpNetwork;
            _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            final String _tmpBalance;
            _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            // The 12 strings go to the Qrcode constructor in column order. Because every argument
            // is a String, a parameter-order mismatch would swap fields without any error.
            _item = new Qrcode(_tmpId,_tmpIdOrder,_tmpOrderDetail,_tmpReference,_tmpIdCustomer,_tmpSimEsim,_tmpIccid,_tmpSmdp,_tmpCode,_tmpEndDate,_tmpNetwork,_tmpBalance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the pooled query object back only when the Callable is garbage-collected, because
        // every refresh reuses it.
        _statement.release();
      }
    });
  }
}
