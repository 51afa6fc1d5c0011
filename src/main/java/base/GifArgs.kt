package base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the GIF screen: the drawable resource to show. A missing key gives 0.
 */
data class GifArgs(val drawable: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GifArgs {
            bundle.classLoader = GifArgs::class.java.classLoader
            return GifArgs(bundle.getInt("drawable"))
        }
    }
}
