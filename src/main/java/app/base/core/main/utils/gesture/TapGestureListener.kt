/*
 * Feeds every touch on the view to a GestureDetector and returns the detector's result, so the
 * detector decides what counts as a tap and the view sees those events as consumed.
 */
package app.base.core.main.utils.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Tells a single tap on a view from a double tap: [onSingleTap] runs once the tap is known not to
 * be the first of two, [onDoubleTap] on the second tap.
 */
class TapGestureListener(
    context: Context,
    private val onSingleTap: () -> Unit,
    private val onDoubleTap: () -> Unit
) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down makes onTouch return true for it, so a view that is not clickable
        // still receives the rest of the gesture and the detector can see the up that completes a
        // tap.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent) = detector.onTouchEvent(event)
}
