/*
 * Declares order-detail storage: all rows as a LiveData list, a bulk delete and a bulk insert.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.OrderDetail;

import java.util.List;

public interface OrderDetailDao {

    LiveData<List<OrderDetail>> findAll();

    void deleteAll();

    void insertAll(List<OrderDetail> orderDetails);

}
