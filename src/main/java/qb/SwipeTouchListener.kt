/*
 * Feeds each touch event to one GestureDetector, whose fling callback checks the gesture and calls
 * the open hook for its direction; the hooks do nothing unless overridden.
 */
package qb

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** Turns a mainly horizontal fling over the view into onSwipeLeft or onSwipeRight. */
open class SwipeTouchListener(context: Context) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // For the down event GestureDetector.onTouchEvent returns this result, and onTouch passes
        // it on as whether the event was handled.
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1 ?: return false).x
            val dy = e2.y - e1.y
            // Example: dx 150, dy 40 and velocityX 300 make a right swipe; dx 80 is refused as too
            // short.
            if (abs(dx) <= abs(dy) || abs(dx) < SWIPE_DISTANCE || abs(velocityX) < SWIPE_VELOCITY) return false
            if (dx > 0) onSwipeRight() else onSwipeLeft()
            return true
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
