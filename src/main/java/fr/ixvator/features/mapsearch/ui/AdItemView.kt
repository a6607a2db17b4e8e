/*
 * Renders one search-result ad as a card, filling its image, texts, badges, price, rating and
 * bookmark state from a SearchResultsModel.Ad in bind. The card and its content layout are exposed
 * to CardPageTransformer through the Transformable interface. Click handling is wired separately
 * through the two listener setters.
 */
package fr.ixvator.features.mapsearch.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import fr.ixvator.common.android.R
import fr.ixvator.common.android.toString
import fr.ixvator.common.android.extensions.rippleResource
import fr.ixvator.features.mapsearch.databinding.MapsearchAdItemContentBinding
import fr.ixvator.features.mapsearch.model.SearchResultsModel
import fr.ixvator.libraries.listing.vacances.ListingVacancesFormatter

class AdItemView : ConstraintLayout, CardPageTransformer.Transformable {
    /**
     * Field initializers run before any constructor body, so binding.card already exists when each
     * constructor sets the ripple foreground. Inflating with this as parent attaches the content
     * to this layout.
     */
    private val binding = MapsearchAdItemContentBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        binding.card.foreground = ContextCompat.getDrawable(context, context.theme.rippleResource())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.card.foreground = ContextCompat.getDrawable(context, context.theme.rippleResource())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.card.foreground = ContextCompat.getDrawable(context, context.theme.rippleResource())
    }

    override fun card(): MaterialCardView = binding.card
    override fun cardContent(): ConstraintLayout = binding.cardContent

    fun bind(ad: SearchResultsModel.Ad) = with(binding) {
        // A null image falls back to the no-photo placeholder resource.
        ad.image?.let { image.setImageURI(it) }
            ?: image.setActualImageResource(R.drawable.commonandroid_ic_no_photo)

        title.text = ad.title
        subtitle.text = ad.subtitle.toString(subtitle.resources)
        subtitle.isVisible = !subtitle.text.isNullOrBlank()
        badge.isVisible = ad.bookable
        price.text = ListingVacancesFormatter.format(ad.price, context)
        // The price shows only when the formatted text is non-blank and the ad allows showing it.
        price.isVisible = !price.text.isBlank() && ad.showPrice
        featured.isVisible = ad.featured
        urgent.isVisible = ad.urgent
        bookmark.isActivated = ad.bookmarked
        ratingLabel.text = ad.rating
        // The rating label text is set even when the rating view is hidden.
        rating.isGone = !ad.showRating
    }

    fun setOnCardClickListener(onClick: () -> Unit) {
        binding.card.setOnClickListener { onClick() }
    }

    fun setOnBookmarkSingleClickListener(onClick: () -> Unit) {
        binding.bookmark.setOnClickListener {
            // Only the first click is handled: the listener removes itself.
            it.setOnClickListener(null)
            // The activated state flips before the callback runs. Because the listener is removed,
            // this setter must be called again to handle a later click.
            it.isActivated = !it.isActivated
            onClick()
        }
    }

    override fun isPeekable() = true
}
