/*
 * Shows a professional store's name, large logo, rating and company identifier in a constraint
 * layout. The layout is inflated into this view during construction, and bind fills every part
 * from a single AdViewProStore in one call. Rating display and the identifier line are handled by
 * private helpers that bind calls.
 */
package fr.ixvator.features.adview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.databinding.AdviewInternalTorteniaBinding
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore

class AdViewProfileTorteNiaView : ConstraintLayout {

    private val binding = AdviewInternalTorteniaBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bind(proStore: AdViewProStore) {
        with(binding) {
            name.text = proStore.name
            logo.setImageURI(proStore.largeLogoUrl)
            setRating(proStore.rating)

            // siret takes precedence over siren; if both are null, the identifier view's
            // visibility and text are left untouched, so they keep whatever state the layout or an
            // earlier bind gave them.
            if (proStore.siret != null) {
                setSiret(proStore.siret)
            } else if (proStore.siren != null) {
                setSiren(proStore.siren)
            }
        }
    }

    private fun setRating(rating: AdViewProStore.Rating?) {
        // A missing rating or a count of zero hides the whole rating group; otherwise ratingValue
        // is converted to a float for the stars, and the count is formatted into the label.
        if (rating == null || rating.ratingCount == 0) {
            binding.ratingGroup.visibility = View.GONE
        } else {
            binding.ratingGroup.visibility = View.VISIBLE
            binding.ratingStars.rating = rating.ratingValue.toFloat()
            binding.ratingCount.text = resources
                .getString(R.string.adview_profile_pro_rating_count, rating.ratingCount)
        }
    }

    private fun setSiren(siren: String?) {
        binding.sirenOrSiret.visibility = View.VISIBLE
        binding.sirenOrSiret.text = resources
            .getString(R.string.adview_profile_pro_siren, siren)
    }

    private fun setSiret(siret: String?) {
        binding.sirenOrSiret.visibility = View.VISIBLE
        binding.sirenOrSiret.text = resources
            .getString(R.string.adview_profile_pro_siret, siret)
    }
}
