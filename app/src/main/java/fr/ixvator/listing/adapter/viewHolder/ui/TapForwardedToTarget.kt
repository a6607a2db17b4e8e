package fr.ixvator.listing.adapter.viewHolder.ui

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * A [View.OnTouchListener] that detects a tap gesture and simulates a visible tap ripple on the
 * given [target] view, starting the ripple animation from the touch point.
 *
 * The listener is attached to a view, and taps detected on that view are forwarded to [target]:
 * the click is performed on [target] and its ripple is shown where the user touched.
 *
 * ### How it works:
 * 1. **Touch handling**: Listens for touch events using a [GestureDetector] that detects single taps.
 * 2. **Tap simulation logic**:
 *    - Sets the ripple hotspot using [android.graphics.drawable.Drawable.setHotspot] on the
 *      [target]'s foreground, so the ripple animation begins right where the user touched.
 *    - Sets the [target]'s [View.isPressed] to `true`, which activates the pressed-state foreground.
 *    - Calls [View.performClick] on the [target] view, which maintains accessibility, e.g.,
 *      screen readers still recognize the interaction.
 *    - Immediately sets [View.isPressed] back to `false`, so the ripple does not stay in the
 *      pressed state and fades out.
 */
class TapForwardedToTarget(
    private val target: FrameLayout
) : View.OnTouchListener {

    /**
     * Simple [GestureDetector] that listens only for single taps.
     * When a tap is confirmed, [performClickWithRipple] is called with the touch event coordinates.
     */
    private val detector = GestureDetector(
        target.context,
        object : GestureDetector.SimpleOnGestureListener() {
            // Single tap up fires on release without waiting for double-tap timeout, so the click
            // happens as soon as the finger lifts.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                performClickWithRipple(e)
                // Returning true tells the detector the tap was handled.
                return true // Consume this event to prevent further propagation.
            }
        }
    )

    /**
     * Called for any touch event on the view this listener is attached to.
     * Delegate the event to our [GestureDetector], returning whether the event was handled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The result is passed straight back, so only events the detector reports as handled are
        // consumed by the attached view.
        return detector.onTouchEvent(event)
    }

    /**
     * Simulates a click on the [target] view and provides ripple feedback at the touch point.
     *
     * ### Step-by-step:
     * 1. **Set the ripple hotspot**:
     *    - Calling [android.graphics.drawable.Drawable.setHotspot] on the [target]'s foreground
     *      anchors the ripple at the user's finger location.
     * 2. **Mark view as pressed**:
     *    - Setting [View.isPressed] to `true` makes the drawable render the **pressed**
     *      state, which is the same state used when the user physically touches the target.
     * 3. **Simulate click**:
     *    - Call [View.performClick] so accessibility services know a click occurred and the
     *      registered [View.OnClickListener] is invoked.
     * 4. **Unset [View.isPressed] to `false`**:
     *    - The view immediately reverts back to "not pressed," allowing the ripple to fade out.
     *
     * @param e the original [MotionEvent] from [onSingleTapUp], used for coordinates.
     */
    private fun performClickWithRipple(e: MotionEvent) {
        // Make the ripple start exactly at the touchpoint.
        target.foreground?.setHotspot(e.x, e.y)

        // Signal “pressed” so the framework renders the ripple, trigger the click, then remove it.
        target.isPressed = true
        // Clicking while pressed is true lets the foreground drawable enter its pressed state
        // before the click runs.
        target.performClick()
        // Resetting right after the click stops the foreground staying in the pressed state;
        // without it the ripple would not fade out.
        target.isPressed = false
    }
}
