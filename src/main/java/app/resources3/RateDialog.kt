/*
 * Asks for a star rating and sends high ratings to the Play Store listing. `showIfIntervalReached`
 * bumps a stored counter in `RatePrefs` and shows the dialog only when the new count is a multiple
 * of `interval` and no rating has been recorded. `showDialog` shows it without either check.
 * Submitting 4 stars or more switches to a store page. A lower rating shows a feedback toast,
 * marks the app rated and closes. Once rated, later interval checks return without showing.
 */
package app.resources3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.willy.ratingbar.BaseRatingBar
import databinding.RateDialogBinding
import app.utils.Logger

class RateDialog() : DialogFragment() {
    /** Set by the caller's constructor; a dialog the system re-creates only shows itself. */
    private lateinit var fragmentActivity: FragmentActivity

    constructor(fragmentActivity: FragmentActivity) : this() {
        this.fragmentActivity = fragmentActivity
    }

    private var binding: RateDialogBinding? = null
    private fun getBinding() = binding!!
    /**
     * Zero means no star chosen yet, and submit clicks are ignored until the user picks one.
     */
    private var selectedRating = 0f
    private lateinit var ratePrefManager: RatePrefs

    private fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRatingChanged(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        // Programmatic changes to the bar are ignored, so only a user's own choice counts.
        if (fromUser) {
            selectedRating = rating
        }
    }

    private fun onSubmitClick(view: View) {
        if (selectedRating == 0f) return
        // For example, 4.0 or 4.5 go to the store step, while 3.5 gets the toast and closes.
        if (selectedRating >= 4) {
            showRatingStep()
        } else {
            Toast.makeText(activity, getString(R.string.rate_feedback_message), Toast.LENGTH_SHORT).show()
            ratePrefManager.isAlreadyRated = true
            dismissAllowingStateLoss()
        }
    }

    private fun showRatingStep() {
        getBinding().layoutRating.root1.visibility = View.GONE
        getBinding().layoutStore.root2.visibility = View.VISIBLE
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
        // These listeners are attached only when the store page is first shown.
        getBinding().layoutStore.btnRateNow.setOnClickListener(this::onRateNowClick)
        getBinding().layoutStore.btnLater.setOnClickListener(this::onLaterClick)
    }

    private fun onRateNowClick(view: View) {
        ratePrefManager.isAlreadyRated = true
        dismissAllowingStateLoss()
        val appPackageName = activity?.packageName
        if (appPackageName != null) {
            try {
                // Targets the Play Store app directly; if it is missing, `startActivity` throws
                // `ActivityNotFoundException` and the web listing is opened instead.
                val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                    appPackageName))
                rateIntent.setPackage("com.android.vending")
                startActivity(rateIntent)
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + appPackageName)))
            }

        }
    }

    private fun onLaterClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun showDialog() {
        show(fragmentActivity.supportFragmentManager, "RATE_TAG")
    }

    fun showIfIntervalReached(interval: Int) {
        // Assigned here because this runs before the dialog's view exists.
        ratePrefManager = RatePrefs(fragmentActivity)
        val currentCount = ratePrefManager.curRateCount
        val rateCount = currentCount + 1
        ratePrefManager.curRateCount = rateCount
        // With interval 3, counts 1 and 2 return and count 3 shows. The interval must be non-zero,
        // since integer `%` by zero throws `ArithmeticException`.
        val rateCountNotReachedThreshold = rateCount % interval != 0
        if (rateCountNotReachedThreshold) {
            Logger.log("rateCount is not divisible by the given interval, " +
                "rateCount:$rateCount  interval:$interval")
            return
        }
        val isAlreadyRated = ratePrefManager.isAlreadyRated
        if (!isAlreadyRated) {
            Logger.log("show rate dialog")
            show(fragmentActivity.supportFragmentManager, "RATE_TAG")
        } else {
            Logger.log("rate dialog is already shown")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container:
    ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RateDialogBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().layoutRating.btnClose.setOnClickListener(this::dismissOnClick)
        getBinding().layoutRating.ratingBar.setOnRatingChangeListener(this::onRatingChanged)
        // A dialog restored by the system never ran `showIfIntervalReached`, so prefs are built
        // here before submit can be clicked.
        ratePrefManager = RatePrefs(requireContext())
        getBinding().layoutRating.btnSubmit.setOnClickListener(this::onSubmitClick)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rate_dialog)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.setCancelable(false)
    }
}
