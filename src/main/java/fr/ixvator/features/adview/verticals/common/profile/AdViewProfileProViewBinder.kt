/*
 * Builds the pro profile block inside a given container and fills it with the name, the SIREN, an
 * optional underlined dialog link, an optional contact button and the rating. invoke inflates the
 * layout, stores the binding in a field and then hands the rating to setRating. setRating can be
 * called again later to update only the rating, but only after invoke, because it reads the
 * binding through the field.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import fr.ixvator.common.android.extensions.views.accessibleTouchTarget
import fr.ixvator.common.android.extensions.views.layoutInflater
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewverticals.common.databinding.AdviewCommonProfileProBinding

/**
 * Inflates the pro profile layout into a container and binds it.
 */
class AdViewProfileProViewBinder {

    /**
     * Set only by invoke, so reading binding, context or calling setRating before the first invoke
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AdviewCommonProfileProBinding

    val context
        get() = binding.root.context

    @SuppressLint("SetTextI18n")
    operator fun invoke(
        container: ViewGroup,
        name: String,
        siren: String?,
        rating: AdViewProStore.Rating?,
        onRatingClick: () -> Unit,
        onBdcProClick: (() -> Unit)? = null,
        onProContactClick: (() -> Unit)? = null,
    ) {
        // With attachToParent true, each call adds a new copy of the layout to container and
        // points binding at the newest one.
        binding = AdviewCommonProfileProBinding.inflate(
            container.layoutInflater,
            container,
            true
        )

        // Setup name TextView
        binding.adViewProfileName.text = name

        // Setup SIREN TextView
        if (siren.isNullOrBlank()) {
            // isNullOrBlank treats null, an empty string and whitespace such as "  " alike, so
            // each of them hides the SIREN line.
            binding.adViewProfileSiren.isGone = true
        } else {
            binding.adViewProfileSiren.apply {
                isVisible = true
                text = context.getString(R.string.adview_profile_pro_siren, siren)
            }
        }

        // Setup BDC's dialog button
        if (onBdcProClick != null) {
            binding.adViewProfileDialog.apply {
                isVisible = true
                accessibleTouchTarget()
                // The builder starts empty, so startIndex is 0 and the underline covers the whole
                // appended text. The result is then copied into an immutable SpannedString before
                // it is assigned.
                text = SpannableStringBuilder()
                    .apply {
                        val startIndex = length
                        append(context.getString(R.string.adview_bdc_profile_pro_more))
                        setSpan(
                            UnderlineSpan(),
                            startIndex,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    .let { SpannedString.valueOf(it) }
            }
            binding.adViewProfileDialog.setOnClickListener { onBdcProClick() }
        } else {
            // With no callback, the dialog link is hidden and has no click handler.
            binding.adViewProfileDialog.isGone = true
            binding.adViewProfileDialog.setOnClickListener(null)
        }

        // Setup contact button
        if (onProContactClick != null) {
            binding.adViewContactButton.isVisible = true
            binding.adViewContactButton.setOnClickListener { onProContactClick() }
        } else {
            // A null callback hides the contact button and drops any handler, so nothing is left
            // clickable behind it.
            binding.adViewContactButton.isVisible = false
            binding.adViewContactButton.setOnClickListener(null)
        }

        // Setup Rating
        setRating(rating, onRatingClick)
    }

    /**
     * A null rating hides the whole rating layout and returns early. Any other rating is shown,
     * including one with a zero count; for example, a count of 0 still fills the stars and the
     * count text. Each call replaces the click handler with the one given.
     */
    fun setRating(rating: AdViewProStore.Rating?, onRatingClick: () -> Unit) {
        // Unlike AdViewProfileTorteNiaView, a rating with a zero count is still shown here.
        if (rating == null) {
            // Hide the rating view
            binding.ratingsLayoutBottom.root.isGone = true
            return
        }

        // Set rating stars and count
        binding.ratingsLayoutBottom.ratingStars.rating = rating.ratingValue.toFloat()
        binding.ratingsLayoutBottom.ratingCount.text =
            context.getString(
                R.string.adview_profile_pro_rating_count,
                rating.ratingCount
            )

        // Show the rating view
        binding.ratingsLayoutBottom.root.isVisible = true
        binding.ratingsLayoutBottom.root.setOnClickListener { onRatingClick() }
    }
}
