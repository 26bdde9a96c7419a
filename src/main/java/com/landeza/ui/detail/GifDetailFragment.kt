package com.landeza.ui.detail

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.resources.GifHelper
import app.resources.LayoutIds
import args.GifDetailFragmentArgs
import c3.j_2
import com.bumptech.glide.Glide
import com.landeza.GifMainActivity
import databinding.FragmentGifDetailBinding
import f.c_2
import u0.g_2

class GifDetailFragment : Fragment(LayoutIds.fragmentGifDetail) {

    private lateinit var binding: FragmentGifDetailBinding
    private lateinit var requestWriteStoragePermission: ActivityResultLauncher<String>

    // returns the fragment arguments, failing when none were passed
    private fun requireNavArguments(): Bundle {
        // Raised from the lazy viewModel delegate, so it surfaces on first access to the
        // arguments.
        return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val viewModel by g_2(GifDetailFragmentArgs::class) {
        requireNavArguments()
    }

    private var url = ""
    private var title = ""

    private fun downloadGif(activity: Activity) {
        // below Android 10 the storage permission has to be granted first
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // On this path saving happens only in the result callback, and only if the permission
            // is granted.
            requestWriteStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            GifHelper.saveGif(activity, url, title)
        }
    }

    private fun getViewModel(): GifDetailFragmentArgs {
        return viewModel
    }

    private fun trackEvent(value: String)
    {
        // Assumes the host is GifMainActivity; any other host throws a ClassCastException.
        val modules = (activity as GifMainActivity).getAdsModule()
        modules?.sendEvent(value)
    }

    override fun onResume() {
        super.onResume()

        val modules = (activity as GifMainActivity).getAdsModule()

        // With no ads module, no native ad is loaded and the layout stays as is.
        if(modules != null)
        {
            val activity = requireActivity()
            modules.loadNativeAd(activity, binding.layoutNative)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentGifDetailBinding.bind(view)
        // Cached in fields so the permission callback and click handlers use the values read here.
        url = getViewModel().url
        title = getViewModel().title
        binding.tvTitle.text = title

        Glide.with(view.context).load(url).l(j_2.a).into(binding.ivGif)

        activity?.let { mActivity ->
            requestWriteStoragePermission =
                registerForActivityResult(c_2()) { isGranted: Boolean ->
                    if (isGranted) {
                        GifHelper.saveGif(mActivity, url, title)
                    }
                }


            // The button is never re-enabled here, so download works once per view.
            binding.btnDownload.setOnClickListener {
                //disable to avoid repeated taps
                binding.btnDownload.isEnabled = false

                //track gif download
                trackEvent("gif_download")

                (activity as GifMainActivity).showInterstitialThen(true) {
                    downloadGif(mActivity)
                }
            }

            binding.btnShare.setOnClickListener {
                //track gif share
                trackEvent("gif_share")

                GifHelper.shareGif(mActivity, url)
            }
        }
    }
}
