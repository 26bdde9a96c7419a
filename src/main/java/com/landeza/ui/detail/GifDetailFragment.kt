/*
 * Shows one GIF from navigation arguments with its title and offers download and share buttons.
 * onViewCreated copies url and title into fields, loads the GIF with Glide, registers the
 * storage-permission launcher and wires the buttons. A download tap runs downloadGif inside the
 * callback given to showInterstitialThen; onResume shows a native ad when the host has an ads
 * module.
 */
package com.landeza.ui.detail

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.resources.GifDownloadDialogs
import app.resources.LayoutIds
import args.GifDetailFragmentArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landeza.GifMainActivity
import databinding.FragmentGifDetailBinding

class GifDetailFragment : Fragment(LayoutIds.fragmentGifDetail) {

    private lateinit var binding: FragmentGifDetailBinding
    private lateinit var requestWriteStoragePermission: ActivityResultLauncher<String>

    private val args: GifDetailFragmentArgs by navArgs()

    private var url = ""
    private var title = ""

    /**
     * The permission result callback registered in onViewCreated does the actual download on older
     * versions, and only when the user grants it.
     */
    private fun downloadGif(activity: Activity) {
        // below Android 10 the storage permission has to be granted first
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestWriteStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            GifDownloadDialogs.downloadGif(activity, url, title)
        }
    }

    /**
     * Assumes the host is a GifMainActivity; the safe call drops the event when no ads module is
     * returned.
     */
    private fun trackEvent(value: String)
    {
        (activity as GifMainActivity).getAdsModule()?.sendEvent(value)
    }

    override fun onResume() {
        super.onResume()

        // Looked up on every resume, so an ads module that appears later is still used.
        val adsModule = (activity as GifMainActivity).getAdsModule()

        if(adsModule != null)
        {
            adsModule.showNativeAd(requireActivity(), binding.layoutNative)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentGifDetailBinding.bind(view)
        url = args.url
        title = args.title
        binding.tvTitle.text = title

        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk.
        Glide.with(view.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivGif)

        activity?.let { hostActivity ->
            requestWriteStoragePermission =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                    if (isGranted) {
                        GifDownloadDialogs.downloadGif(hostActivity, url, title)
                    }
                }


            // The disabled state stops a second tap from queueing another interstitial and
            // download.
            binding.btnDownload.setOnClickListener {
                //disable to avoid repeated taps
                binding.btnDownload.isEnabled = false

                //track gif download
                trackEvent("gif_download")

                (activity as GifMainActivity).showInterstitialThen(true) {
                    downloadGif(hostActivity)
                }
            }

            // Sharing goes straight to the shared helper with only the url, with no permission
            // request or interstitial.
            binding.btnShare.setOnClickListener {
                //track gif share
                trackEvent("gif_share")

                GifDownloadDialogs.shareGif(hostActivity, url)
            }
        }
    }
}
