/*
 * Declares the operations on stored OrderDetail rows: a bulk insert, a delete of every row, and a
 * LiveData list of all of them.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.OrderDetail;

import java.util.List;

public interface OrderDetailDao {

    public void insertAll(List<OrderDetail> details);

    public void deleteAll();

    public LiveData<List<OrderDetail>> findAll();
}
