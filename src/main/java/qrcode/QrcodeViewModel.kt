package qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.checkout.MySimRepository
import app.checkout.QrcodeProductResource
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct
import com.jaltavo.ew.mysim.android.vo.Resource

/**
 * Loads one eSIM's product and QR code from the local tables. Set qrcodeIdTrigger first: setting
 * productIdTrigger starts the lookup with both ids.
 */
class QrcodeViewModel(val repository: MySimRepository) : ViewModel() {
    val qrcodeIdTrigger = MutableLiveData<String>()
    val productIdTrigger = MutableLiveData<String>()

    val qrcodeProduct: LiveData<Resource<QrcodeProduct>> =
        Transformations.switchMap(productIdTrigger) { productId ->
            QrcodeProductResource(repository, productId, qrcodeIdTrigger.value, repository.appExecutors).asLiveData()
        }
}
