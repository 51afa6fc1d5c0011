package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetQrcodeListResponse;
import com.jaltavo.ew.mysim.android.vo.Qrcode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Refreshes the customer's eSIMs (qrcodes) into the Qrcode table on every load, newest first.
 * Removed eSIMs (sim_esim "7") are left out by the [1,6] interval filter.
 */
public final class QrcodeListResource extends NetworkBoundResource<GetQrcodeListResponse, List<Qrcode>> {
    public final MySimRepository repository;
    public final String userId;

    @Override
    public LiveData<List<Qrcode>> loadFromDb() {
        return this.repository.qrcodeDao.getAllQrcodes();
    }

    @Override
    public boolean shouldFetch(List<Qrcode> data) {
        return true;
    }

    @Override
    public LiveData<ApiResponse<GetQrcodeListResponse>> createCall() {
        return this.repository.mySimService.getQrcode("JSON", "full", "2", "[" + this.userId + "]", "[1,6]", "[id_DESC]");
    }

    @Override
    public void saveCallResult(GetQrcodeListResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The table mirrors the server: rows of eSIMs that were removed since go away.
        this.repository.qrcodeDao.deleteAll();
        if (item.getQrcodeList() != null) {
            this.repository.qrcodeDao.insertAll(item.getQrcodeList());
        }
    }

    public QrcodeListResource(MySimRepository repository, String userId, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.userId = userId;
    }
}
