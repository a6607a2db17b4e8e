/*
 * Animates selection changes of ad rows in place instead of using the default change animation.
 * The list adapter's diff supplies a SELECT_ITEM or DESELECT_ITEM payload.
 * recordPreLayoutInformation turns that payload into a BundleItemHolderInfo, and animateChange
 * reads it back to animate the check icon and the image foreground. Holders are always reused, so
 * the animation plays on the view already on screen. Other changes and holder types go to
 * DefaultItemAnimator.
 */
package fr.ixvator.features.velvelix.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

class BundleItemAnimator : DefaultItemAnimator() {

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        // Only ad rows have the check and image views this animation needs; other holders get the
        // default behaviour.
        val holder = (newHolder as? ItemViewHolder) ?: return super
            .animateChange(oldHolder, newHolder, preInfo, postInfo)
        when (preInfo) {
            is BundleItemHolderInfo -> {
                val onEnd = object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    // Reporting the end lets RecyclerView finish the change for this holder; the
                    // other callbacks have nothing to do.
                    override fun onAnimationEnd(animation: Animator) = dispatchAnimationFinished(holder)
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                }
                val isSelected = (preInfo as BundleItemHolderInfo).selected
                animateBundle(holder.binding.selectedCheck, isSelected, holder.binding.image, onEnd)
                return true
            }
            else -> return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): RecyclerView.ItemAnimator.ItemHolderInfo {
        // The payload is read only when the flags equal FLAG_CHANGED exactly and at least one
        // payload exists. Only the first payload counts, so payloads [1, 2] mean selected.
        return if (changeFlags == RecyclerView.ItemAnimator.FLAG_CHANGED && payloads.isNotEmpty()) {
            when (payloads[0] as Int) {
                SELECT_ITEM -> BundleItemHolderInfo(true)
                DESELECT_ITEM -> BundleItemHolderInfo(false)
                else -> super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
            }
        } else super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    private fun animateBundle(selectedCheck: LottieAnimationView, selected: Boolean, imageView: ImageView, onEnd: Animator.AnimatorListener) {
        // Moves the check's progress from 0 to 0.5 and the foreground alpha from 0 to (1 * 0.4 *
        // 255).toInt() = 102, the dimming bind gives a selected row.
        val foregroundAnimator = ValueAnimator.ofFloat(0.0f, 0.5f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                selectedCheck.progress = value
                imageView.foreground.alpha = (animatedFraction * FOREGROUND_ALPHA * 255).toInt()
            }
            addListener(onEnd)
        }
        if (selected) {
            foregroundAnimator.start()
        } else {
            // Deselection plays the same animator backwards, so progress returns from 0.5 and
            // alpha from 102 to 0.
            foregroundAnimator.reverse()
        }
    }

    /**
     * Returning true keeps one holder across the change, so oldHolder and newHolder are the same
     * visible row.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    override fun canReuseUpdatedViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ): Boolean {
        return true
    }

    /**
     * Carries the selection direction from pre-layout to animateChange.
     */
    class BundleItemHolderInfo(val selected: Boolean) : RecyclerView.ItemAnimator.ItemHolderInfo()

    companion object {
        /**
         * Payload codes produced by the list adapter's getChangePayload and matched in
         * recordPreLayoutInformation.
         */
        const val DESELECT_ITEM = 2
        const val SELECT_ITEM = 1
        const val FOREGROUND_ALPHA = 0.4f
    }
}
