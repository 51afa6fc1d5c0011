package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import app.ui.binding.QrcodeBaseBinding
import base.BaseFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Posted by the QR code screen once a product has loaded: draws the activation code shown in
 * tvCode as a QR code into qrcodeView's image, at the view's size, through the view's own image
 * loading, which hides its loading indicator.
 */
class ObserverRunnable(private val fragment: BaseFragment<QrcodeBaseBinding>) : Runnable {
    override fun run() {
        val view = fragment.binding.qrcodeView
        val matrix = QRCodeWriter().encode(fragment.binding.tvCode.text.toString(), BarcodeFormat.QR_CODE, view.width, view.height)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        view.loadImage(bitmap)
    }
}
