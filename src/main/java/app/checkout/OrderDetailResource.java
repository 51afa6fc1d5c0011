/*
 * Loads the details of the given orders by always asking the server, then replacing the whole
 * local order detail table with the reply. loadFromDb reads every row of that table, not only the
 * requested orders. The table is therefore what links the save step to the read, and it holds only
 * the last request's results.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetOrderDetailResponse;
import com.jaltavo.ew.mysim.android.vo.OrderDetail;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailResource extends NetworkBoundResource<GetOrderDetailResponse, List<OrderDetail>> {
    public final MySimRepository repository;
    public final String orderIds;

    @Override
    public LiveData<ApiResponse<GetOrderDetailResponse>> createCall() {
        // orderIds is wrapped in square brackets, e.g. 7 becomes "[7]"; the other three arguments
        // are fixed.
        return this.repository.mySimService.getOrderDetail("JSON", "full", "2",
                "[" + this.orderIds + ']');
    }

    @NotNull
    @Override
    public LiveData<List<OrderDetail>> loadFromDb() {
        return this.repository.orderDetailDao.findAll();
    }

    @Override
    public void saveCallResult(@NotNull GetOrderDetailResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Clears the table first so rows from an earlier request never mix with this one; an
        // absent or empty reply leaves the table empty.
        this.repository.orderDetailDao.deleteAll();
        Collection orderDetailList = item.getOrderDetailList();
        if (orderDetailList != null && !orderDetailList.isEmpty()) {
            this.repository.orderDetailDao.insertAll(item.getOrderDetailList());
        }
    }

    @Override
    public boolean shouldFetch(@Nullable List<OrderDetail> data) {
        // Always true, so the cached rows are never served on their own without a new request.
        return true;
    }

    public OrderDetailResource(MySimRepository repository, String orderIds,
                               AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.orderIds = orderIds;
    }

}
