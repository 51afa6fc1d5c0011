/*
 * Declares a bulk insert, a delete of every row, and a LiveData list of every stored Qrcode.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.Qrcode;

import java.util.List;

public interface QrcodeDao {

    public void insertAll(List<Qrcode> qrcode);

    public void deleteAll();

    public LiveData<List<Qrcode>> getAllQrcodes();
}
