package qrcode

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the QR code screen, both ids as strings. A missing key gives "".
 */
data class QrcodeArgs(val productId: String = "", val qrcodeId: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrcodeArgs {
            bundle.classLoader = QrcodeArgs::class.java.classLoader
            return QrcodeArgs(bundle.getString("productId") ?: "", bundle.getString("qrcodeId") ?: "")
        }
    }
}
