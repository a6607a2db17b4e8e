/*
 * A design-system button that switches between a follow look and a followed look. Setting
 * isFollowed stores the value and restyles the button at once if it is already laid out with no
 * layout pending. Otherwise it waits for the next layout pass through a one-shot listener and
 * restyles then.
 */
package fr.ixvator.features.partads.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import fr.ixvator.design.R
import fr.ixvator.design.button.BrikkeButton

class FollowButton : BrikkeButton {

    constructor(context: Context) : super(context)
    /**
     * The XML-inflation constructor passes the internal design button style attribute as the
     * default, so inflated buttons get that style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.DesignInternalButtonStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var isFollowed = false
        set(value) {
            field = value
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                toggleButton(value)
            } else {
                // Each deferred set adds its own listener holding the value it was given, so
                // several sets before layout leave several pending listeners.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing itself first keeps the listener one-shot, so later layout
                        // passes do not reapply an old value.
                        view.removeOnLayoutChangeListener(this)
                        toggleButton(value)
                    }
                })
            }
        }

    /**
     * Followed shows an orange check icon and orange text on a transparent background. Unfollowed
     * shows white text on an orange background with no icon.
     */
    private fun toggleButton(followed: Boolean) {
        if (followed) {
            icon = AppCompatResources.getDrawable(context, R.drawable.design_ic_check_simple)
            iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.design_iconography_orange))
            setText(fr.ixvator.features.partads.R.string.part_ads_profile_followed)
            setTextColor(ContextCompat.getColor(context, R.color.design_typography_orange))
            backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.design_background_transparent))
        } else {
            // Only the icon is cleared here. iconTint keeps its orange value, which has nothing to
            // tint once the icon is gone.
            icon = null
            setText(fr.ixvator.features.partads.R.string.part_ads_profile_follow)
            setTextColor(ContextCompat.getColor(context, R.color.design_typography_white))
            backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.design_background_orange))
        }
    }
}
