package com.jaltavo.ew.mysim.android.ui.common

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaltavo.ew.mysim.android.R
import app.ui.binding.GifImageBinding
import base.BaseFragment
import base.GifArgs

/**
 * Shows the GIF drawable passed as a navigation argument; tapping the image pauses or resumes
 * its animation.
 */
class GifFragment : BaseFragment<GifImageBinding>() {
    override fun getLayoutId() = R.layout.fragment_gif
    private val viewModel by NavArgsLazy(GifArgs::class, ArgumentsGetter(this))
    /**
     * Read from the image view on each tap, so it is always the drawable currently shown.
     */
    private val drawable get() = binding.ivGif.drawable

    override fun onResume() {
        super.onResume()
        Glide.with(requireContext())
            .asGif()
            .load(viewModel.drawable)
            .into(binding.ivGif)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This first load skips both disk and memory cache; the load in onResume uses Glide's
        // default caching.
        Glide.with(requireContext())
            .asGif()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .load(viewModel.drawable)
            .into(binding.ivGif)
        // each tap toggles the gif animation between running and stopped
        binding.ivGif.setOnClickListener {

            // loading true means the animation is stopped, so a tap starts it and clears the flag.
            if (binding.loading) {
                val gifDrawable = this.drawable as Animatable
                gifDrawable.start()
                binding.loading = false
            } else {
                val gifDrawable = drawable as Animatable
                gifDrawable.stop()
                binding.loading = true
            }
        }
    }
}
