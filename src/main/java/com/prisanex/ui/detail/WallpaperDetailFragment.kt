/*
 * Shows one wallpaper from a list of image URLs passed in the fragment arguments and lets the user
 * step through them, save, share, edit or apply the current image. The list position and URL live
 * in local variables of onViewCreated that the swipe handler, the previous/next buttons, the retry
 * button and the permission callback all capture and change. Each image change goes through
 * showImage, which records currentUrl for the action buttons and starts a Glide load. The save,
 * set, share and edit actions run inside the host activity's interstitial callback, then hand off
 * to downloader callbacks that hide the progress bar when they finish.
 */
package com.prisanex.ui.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.burhanrashid52.photoediting.EditImageActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prisanex.WallpaperMainActivity
import gc.R
import app.screen.ScreenType as WallpaperTarget
import kc.FragmentWallpaperDetailBinding
import nb.ImageDownloader
import nb.MediaSaver
import pb.BitmapLoader
import app.utils.Logger
import qb.SwipeTouchListener
import downloader.DownloadError

/**
 * The layout is passed to the Fragment constructor, but the binding is only assigned in
 * onViewCreated, so every member that touches binding must run after that point.
 */
class WallpaperDetailFragment : Fragment(R.layout.fragment_wallpaper_detail), View.OnClickListener {

    /**
     * Holds the URL last given to showImage, and every action in onClick reads it. It stays empty
     * until a non-null URL has been shown.
     */
    private var currentUrl: String = ""

    // Modern ActivityResult API for permissions
    private lateinit var requestWriteStoragePermission: ActivityResultLauncher<String>

    /**
     * Decides the scale type for the next loadImage call and is flipped after each load, so
     * repeated loads of the same URL alternate between crop and fit.
     */
    private var isCenterCrop = true

    private lateinit var binding: FragmentWallpaperDetailBinding

    /**
     * The host activity must be a WallpaperMainActivity, because the `as` cast throws otherwise.
     * No event is sent when its interstitialConfigure is null.
     */
    private fun logEvent(event: String) {
        (activity as WallpaperMainActivity).interstitialConfigure?.sendEvent(event)
    }

    /**
     * Receives the completion broadcast for downloads started through downloadAndSave.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // The broadcast can arrive after the fragment is detached or its view is destroyed, so
            // the toast and the binding access are skipped in that case.
            if (isAdded && view != null) {
                activity?.let { Logger.showToast(it, ctxt.getString(R.string.download_complete)) }
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWallpaperDetailBinding.bind(view)
        logEvent("wp_detail_started")

        // Extract arguments
        var position = arguments?.getInt("position")
        // A null list, or a missing position, leaves url null, and showImage then loads nothing.
        val curUrlList = arguments?.getStringArrayList("curUrlList")
        Logger.log("curUrlList.size:${curUrlList?.size}")

        // The position must be a valid index into the list: for example, index 3 in a list of size
        // 3 makes get throw.
        var url = position?.let { curUrlList?.get(it) }
        showImage(view, url)

        // Swipe to navigate
        context?.let {
            binding.imageView.setOnTouchListener(object : SwipeTouchListener(it) {
                override fun onSwipeRight() {
                    position?.let { pos ->
                        if (pos > 0 && curUrlList != null) {
                            position = pos - 1
                            url = curUrlList[pos - 1]
                            showImage(view, url)
                        }
                    }
                }

                // The two swipe handlers repeat the bounds checks of the previous/next buttons and
                // write the same captured position and url. The two kinds of navigation therefore
                // stay in step.
                override fun onSwipeLeft() {
                    position?.let { pos ->
                        if (pos < (curUrlList?.size ?: 0) - 1 && curUrlList != null) {
                            position = pos + 1
                            url = curUrlList[pos + 1]
                            showImage(view, url)
                        }
                    }
                }
            })
        }

        // Button click listeners
        binding.btnPrevious.setOnClickListener {
            it?.let {
                position?.let { pos ->
                    if (pos > 0 && curUrlList != null) {
                        position = pos - 1
                        url = curUrlList[pos - 1]
                        showImage(it, url)
                    }
                }
            }
        }

        // For a list of size 3 at position 2, the check 2 < 2 fails and nothing happens. At
        // position 1 it moves to index 2 and shows that URL.
        binding.btnNext.setOnClickListener {
            it?.let {
                position?.let { pos ->
                    if (pos < (curUrlList?.size ?: 0) - 1 && curUrlList != null) {
                        position = pos + 1
                        url = curUrlList[pos + 1]
                        showImage(it, url)
                    }
                }
            }
        }

        // Storage permission result
        requestWriteStoragePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted != null) {
                    if (isGranted) {
                        // Reads the captured url at the moment permission is granted, which is the
                        // image currently shown. A null url starts no download.
                        val fileName = Uri.parse(url).lastPathSegment
                        url?.let { downloadAndSave(it, fileName) }
                    } else {
                        activity?.let { Logger.showToast(it, getString(R.string.permission_denied)) }
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

        // Reloads the current URL without going through showImage. Each retry therefore flips
        // between CENTER_INSIDE and CENTER_CROP.
        binding.btnRetry.setOnClickListener {
            url?.let { current ->
                loadImage(view, current)
            }
        }

        binding.btnEdit.setOnClickListener(this)
        binding.btnEditAction.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnSetWallpaper.setOnClickListener(this)
        binding.btnShareAction.setOnClickListener(this)


        (activity as WallpaperMainActivity).interstitialConfigure?.showNativeAd(
            requireActivity(), binding.layoutNative
        )
    }

    override fun onClick(view: View?) {
        view ?: return
        val ctx = context ?: return

        // Dispatches by view id. An id that matches no branch does nothing, and a missing view or
        // context returns early.
        when (view.id) {
            R.id.download_button -> saveWallpaper(currentUrl)
            R.id.set_wallpaper_button -> showSetWallpaperDialog(currentUrl)
            R.id.share_button -> shareWallpaper(ctx, currentUrl)
            R.id.edit_button -> editWallpaper(currentUrl)
            R.id.share_action -> shareWallpaper(ctx, currentUrl)
            R.id.edit_action -> editWallpaper(currentUrl)
        }
    }

    private fun saveWallpaper(url: String) {
        logEvent("save_wp")
        (activity as WallpaperMainActivity).showInterstitial(true) {
            binding.progressBar.visibility = View.VISIBLE

            // From Android Q on, the download is started directly. On older versions the
            // write-storage permission is requested first, and the launcher's callback continues
            // the download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val fileName = Uri.parse(url).lastPathSegment
                downloadAndSave(url, fileName)
            } else {
                requestWriteStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun showSetWallpaperDialog(url: String) {
        logEvent("set_wp")
        val options = arrayOf(
            getString(R.string.set_home),
            getString(R.string.set_lock),
            getString(R.string.set_both)
        )
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle(getString(R.string.set_wallpaper_title))
            .setItems(options) { _, which ->
                (activity as WallpaperMainActivity).showInterstitial(true) {
                    // Maps the dialog's item index to a target: 0 is home, 1 is lock, and any
                    // other index falls back to both.
                    val target = when (which) {
                        0 -> WallpaperTarget.HOME_SCREEN
                        1 -> WallpaperTarget.LOCK_SCREEN
                        else -> WallpaperTarget.BOTH
                    }
                    setWallpaperFromUrl(ctx, url, target)
                    // The spinner is shown after the download starts; it is hidden when the
                    // download fails or applyWallpaper ends.
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
            .setCancelable(true)
            .show()
    }

    /**
     * The progress bar is hidden as soon as the download is started, not when it completes.
     */
    private fun shareWallpaper(context: Context, url: String) {
        logEvent("share_wp")
        (activity as WallpaperMainActivity).showInterstitial(false) {
            downloadWallpaper(context, url)
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun editWallpaper(url: String) {
        logEvent("edit_wp")
        (activity as WallpaperMainActivity).showInterstitial(false) {
            activity?.let {
                openEditor(it, url)
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Downloads to "wallpaper.jpg" and, on success, stores the image through MediaSaver. A
     * download failure shows a toast and hides the spinner.
     */
    private fun downloadWallpaper(context: Context, url: String) {
        ImageDownloader.downloadToFile(context, url, "wallpaper.jpg", object : ImageDownloader.Callback {
            override fun onSuccess(filePath: String) {
                try {
                    // Failures while storing the saved file are caught and reported here so that
                    // the callback does not crash; the progress bar then stays as it was.
                    MediaSaver.save(activity, "image/*", "wallpaper", ".jpg")
                    binding.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity?.let { Logger.showToast(it, getString(R.string.download_failed)) }
                }
            }

            override fun onFailure(error: DownloadError) {
                activity?.let { Logger.showToast(it, getString(R.string.download_failed)) }
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    /**
     * On success, the downloaded file path goes straight to applyWallpaper. On failure, a toast is
     * shown and the spinner that showSetWallpaperDialog turned on is hidden.
     */
    private fun setWallpaperFromUrl(context: Context, url: String, target: WallpaperTarget) {
        ImageDownloader.downloadToFile(context, url, "/set_as_wallpaper.jpg", object : ImageDownloader.Callback {
            override fun onSuccess(filePath: String) {
                applyWallpaper(context, filePath, target)
            }

            override fun onFailure(error: DownloadError) {
                activity?.let { Logger.showToast(it, getString(R.string.set_wallpaper_failed)) }
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    /**
     * Checks whether setting a wallpaper is allowed (API 24+) and then whether wallpapers are
     * supported (API 23+) before decoding the file. Each failed check hides the spinner and
     * returns.
     */
    private fun applyWallpaper(context: Context, filePath: String, target: WallpaperTarget) {
        val wallpaperManager = WallpaperManager.getInstance(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !wallpaperManager.isSetWallpaperAllowed) {
            activity?.let { Logger.showToast(it, getString(R.string.wallpaper_not_allowed)) }
            binding.progressBar.visibility = View.GONE
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !wallpaperManager.isWallpaperSupported) {
            activity?.let { Logger.showToast(it, getString(R.string.wallpaper_not_supported)) }
            binding.progressBar.visibility = View.GONE
            return
        }

        val image: Bitmap = BitmapLoader.load(filePath, context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Combines the flags for BOTH, so FLAG_SYSTEM (1) or FLAG_LOCK (2) gives 3 and applies
            // the image to both screens in a single call.
            val which = when (target) {
                WallpaperTarget.HOME_SCREEN -> WallpaperManager.FLAG_SYSTEM
                WallpaperTarget.LOCK_SCREEN -> WallpaperManager.FLAG_LOCK
                WallpaperTarget.BOTH -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
            }
            // The null crop hint uses the whole bitmap, and true allows the wallpaper to be backed
            // up.
            wallpaperManager.setBitmap(image, null, true, which)
        } else {
            // Before API 24 there is no lock-screen flag, so every target sets only the system
            // wallpaper.
            wallpaperManager.setBitmap(image)
        }
        binding.progressBar.visibility = View.GONE
        activity?.let { Logger.showToast(it, getString(R.string.wallpaper_set)) }
    }

    /**
     * Passes the URL under the key "curUrl" to EditImageActivity, started from the given activity.
     */
    private fun openEditor(activity: FragmentActivity, url: String) {
        val intent = Intent(activity, EditImageActivity::class.java).apply {
            putExtra("curUrl", url)
        }
        activity.startActivity(intent)
    }

    /**
     * Resets the scale state to crop before loading, so every newly shown image starts in
     * CENTER_CROP. A null URL leaves both the image and currentUrl unchanged.
     */
    private fun showImage(view: View, url: String?) {
        binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        isCenterCrop = true
        url?.let {
            loadImage(view, it)
            currentUrl = it
        }
    }

    /**
     * Hides the spinner either way. The action bar (layoutFunc) is shown only after a successful
     * load, so actions stay hidden for a failed image.
     */
    private fun setLoaded(isLoaded: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.layoutFunc.visibility = if (isLoaded) View.VISIBLE else View.GONE
    }

    private fun loadImage(view: View, url: String) {
        // Alternates between crop and fit on each load
        binding.imageView.scaleType = if (isCenterCrop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER_INSIDE
        // Example: after showImage sets isCenterCrop to true, this load uses CENTER_CROP and
        // leaves the flag false. A retry then uses CENTER_INSIDE and leaves it true.
        isCenterCrop = !isCenterCrop

        Glide.with(view)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide continue its normal handling of the target after
                // setLoaded has run. The same holds for onResourceReady.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    setLoaded(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    setLoaded(true)
                    return false
                }
            })
            .into(binding.imageView)
    }

    // Starts the download; completion is reported through the receiver
    private fun downloadAndSave(url: String, fileName: String?) {
        // Nothing is started when the fragment has no activity. The filename must be non-null
        // here, because the `!!` throws on null.
        activity?.let {
            ImageDownloader.download(it, url, fileName!!, receiver)
            binding.progressBar.visibility = View.GONE
        }
    }
}
