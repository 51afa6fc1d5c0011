package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.Qrcode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the Qrcode table. All twelve columns are stored and read as text, and a null
 * field becomes SQL NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QrcodeDaoImpl implements QrcodeDao {
  public final v0.g_2 database;

  public final v0.b_2<Qrcode> insertAdapter;

  public final v0.m_2 deleteStatement;

  public QrcodeDaoImpl(v0.g_2 database) {
    this.database = database;
    this.insertAdapter = new v0.b_2<Qrcode>(database) {
      @Override
      public String c() {
        // The 12 column names and 12 placeholders must match the bind positions below. OR REPLACE
        // overwrites a stored row with a conflicting key instead of failing.
        return "INSERT OR REPLACE INTO `Qrcode` (`id`,`idOrder`,`orderDetail`,`reference`,`idCustomer`,`simEsim`,`iccid`,`smdp`,`code`,`endDate`,`network`,`balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(y0.e_2 statement, Qrcode value) {
        if (value.getId() == null) {
          statement.N(1);
        } else {
          statement.B(1, value.getId());
        }
        if (value.getIdOrder() == null) {
          statement.N(2);
        } else {
          statement.B(2, value.getIdOrder());
        }
        if (value.getOrderDetail() == null) {
          statement.N(3);
        } else {
          statement.B(3, value.getOrderDetail());
        }
        if (value.getReference() == null) {
          statement.N(4);
        } else {
          statement.B(4, value.getReference());
        }
        if (value.getIdCustomer() == null) {
          statement.N(5);
        } else {
          statement.B(5, value.getIdCustomer());
        }
        if (value.getSimEsim() == null) {
          statement.N(6);
        } else {
          statement.B(6, value.getSimEsim());
        }
        if (value.getIccid() == null) {
          statement.N(7);
        } else {
          statement.B(7, value.getIccid());
        }
        if (value.getSmdp() == null) {
          statement.N(8);
        } else {
          statement.B(8, value.getSmdp());
        }
        if (value.getCode() == null) {
          statement.N(9);
        } else {
          statement.B(9, value.getCode());
        }
        if (value.getEndDate() == null) {
          statement.N(10);
        } else {
          statement.B(10, value.getEndDate());
        }
        if (value.getNetwork() == null) {
          statement.N(11);
        } else {
          statement.B(11, value.getNetwork());
        }
        if (value.getBalance() == null) {
          statement.N(12);
        } else {
          statement.B(12, value.getBalance());
        }
      }
    };
    // There is no WHERE clause, so every Qrcode row is removed.
    this.deleteStatement = new v0.m_2(database) {
      @Override
      public String c() {
        final String _query = "DELETE FROM Qrcode";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Qrcode> qrcode) {
    this.database.b();
    this.database.c();
    try {
      this.insertAdapter.f(qrcode);
      this.database.j();
    } finally {
      this.database.f();
    }
  }

  @Override
  public void deleteAll() {
    this.database.b();
    final y0.e_2 _stmt = this.deleteStatement.a();
    this.database.c();
    try {
      _stmt.G();
      this.database.j();
    } catch (Throwable e) {
      // The bracket is closed before the statement is handed back, then the original exception is
      // rethrown.
      this.database.f();
      this.deleteStatement.d(_stmt);
      throw e;
    }
    this.database.f();
    // Release the shared statement so it can be acquired again
    if (_stmt == this.deleteStatement.c) {
      this.deleteStatement.a.set(false);
    }
  }

  @Override
  public LiveData<List<Qrcode>> getAllQrcodes() {
    final String _sql = "SELECT * FROM Qrcode";
    final int _inputSize = 0;
    final v0.i_2 _statement = v0.i_2.a(_sql, _inputSize);
    return this.database.e.b(new String[]{"Qrcode"}, false, new Callable<List<Qrcode>>() {
      @Override
      public List<Qrcode> call() {
        final Cursor _cursor = x0.c_2.a(database, _statement, false, null);
        try {
          // Positions are looked up by name once, so column order in the table does not matter.
          final int _cursorIndexOfId = x0.b_2.a(_cursor, "id");
          final int _cursorIndexOfIdOrder = x0.b_2.a(_cursor, "idOrder");
          final int _cursorIndexOfOrderDetail = x0.b_2.a(_cursor, "orderDetail");
          final int _cursorIndexOfReference = x0.b_2.a(_cursor, "reference");
          final int _cursorIndexOfIdCustomer = x0.b_2.a(_cursor, "idCustomer");
          final int _cursorIndexOfSimEsim = x0.b_2.a(_cursor, "simEsim");
          final int _cursorIndexOfIccid = x0.b_2.a(_cursor, "iccid");
          final int _cursorIndexOfSmdp = x0.b_2.a(_cursor, "smdp");
          final int _cursorIndexOfCode = x0.b_2.a(_cursor, "code");
          final int _cursorIndexOfEndDate = x0.b_2.a(_cursor, "endDate");
          final int _cursorIndexOfNetwork = x0.b_2.a(_cursor, "network");
          final int _cursorIndexOfBalance = x0.b_2.a(_cursor, "balance");
          // An empty table yields an empty list, never null.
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
            // Argument order matches the insert column order.
            _item = new Qrcode(_tmpId,_tmpIdOrder,_tmpOrderDetail,_tmpReference,_tmpIdCustomer,_tmpSimEsim,_tmpIccid,_tmpSmdp,_tmpCode,_tmpEndDate,_tmpNetwork,_tmpBalance);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }
}
