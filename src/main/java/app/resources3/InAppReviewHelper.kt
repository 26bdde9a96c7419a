package app.resources3

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * initInAppReview must run first; until its request succeeds, askInAppReview only advances the
 * counter.
 */
object InAppReviewHelper {
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    /**
     * A failed request leaves reviewInfo null, so every later ask returns quietly.
     */
    private fun onReviewInfoLoaded(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewInfo = task.result
            Log.d("InAppReviewTag", "initInAppReview: task.isSuccessful")
        }
    }

    /**
     * Call this on the appropriate app events to ask user to rate/review app.<br>
     * This is the interval asking mechanism, depends on the given interval and user current action
     * repetition. If you want to ask the users on the first time openning the app then pass 1 as
     * interval, if you want to ask them after say second repetition of the event then pass 2 as the
     * interval and so on.
     *
     * Example: if you want to ask user every 4 time they do a certain action then pass 4 to the
     * interval.
     */

    @JvmStatic
    fun askInAppReview(activity: Activity, interval: Int) {
        // only ask user to rte/review app when interval by the number
        val ratePrefs = RatePrefs(activity)
        val currentCount = ratePrefs.curRateCount
        val rateCount = currentCount + 1
        // The count is saved before the check, so each call counts even when no flow is launched.
        // With interval 3, only calls 3, 6 and 9 go on. An interval of 0 throws
        // ArithmeticException.
        ratePrefs.curRateCount = rateCount
        val rateCountNotReachedThreshold = rateCount % interval != 0
        if (rateCountNotReachedThreshold) {
            Log.d("InAppReviewTag", "rateCount % interval != 0 RETURN")
            return
        }

        Log.d("InAppReviewTag", "showInAppReview manager:$reviewManager  reviewInfo:$reviewInfo")
        // The same ReviewInfo is reused for every launch after the first load.
        val reviewInfo = reviewInfo ?: return
        val manager = reviewManager ?: return
        val flow = manager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener(::onAskComplete)
        flow.addOnFailureListener(::onAskFailed)
    }

    private fun onAskComplete(task: Task<Void>) {
        Log.d("InAppReviewTag", "askInAppReview: addOnCompleteListener")
    }

    private fun onAskFailed(exception: Exception) {
        Log.d("InAppReviewTag", "askInAppReview: addOnFailureListener")
    }

    fun initInAppReview(activity: Activity) {
        reviewManager = ReviewManagerFactory.create(activity)
        reviewManager?.requestReviewFlow()?.addOnCompleteListener(::onReviewInfoLoaded)
    }
}
