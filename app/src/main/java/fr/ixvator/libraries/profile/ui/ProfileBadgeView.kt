/*
 * Shows a flat card with an icon and a label on a light orange background. The binding's
 * initialiser inflates the layout into the card, and the init block then styles it. Constructors
 * that take an attribute set apply the badgeIcon and badgeLabel XML values last, and setIcon and
 * setLabel can change them later.
 */
package fr.ixvator.libraries.profile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import fr.ixvator.libraries.profile.R
import fr.ixvator.libraries.profile.databinding.ProfileBadgeBinding

class ProfileBadgeView : CardView {

    private val binding = ProfileBadgeBinding.inflate(LayoutInflater.from(context), this)

    init { initView() }

    private fun initAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileBadge, 0, 0).apply {
            try {
                getResourceId(R.styleable.ProfileBadge_badgeIcon, 0).also {
                    // A resource id of 0 means the attribute is absent, so no icon is set.
                    if (it != 0) setIcon(it)
                }
                setLabel(getString(R.styleable.ProfileBadge_badgeLabel))
            } finally {
                // Recycling in finally releases the typed array even when reading an attribute
                // throws.
                recycle()
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    private fun initView() {
        cardElevation = 0f
        setCardBackgroundColor(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_background_orange_light))
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setLabel(label: String?) {
        binding.label.text = label
    }
}
