/*
 * Renders a holiday listing card. The frame inflates a shared layout with title, subtitle,
 * optional rating, pro marker, optional tag badge, price, location and a bookmark animation, and
 * each subclass inflates its own body into the include slot. bind fills the shared views from the
 * UI model and wires the bookmark so the model and onBookmarkClicked stay in step.
 * updateGuidelines moves the four guidelines and asks the subclass to match its inner horizontal
 * spacing.
 */
package fr.ixvator.libraries.listing.holidays.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.fenlelia.spark.components.tags.TagIntent
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.listing.holidays.FenneZoCardUiModel
import fr.ixvator.libraries.listing.holidays.ListingHolidaysFormatter
import fr.ixvator.libraries.listing.holidays.R
import fr.ixvator.libraries.listing.holidays.databinding.ListingFenneZoCardBinding
import fr.ixvator.libraries.listing.holidays.databinding.ListingFenneZoCardIncludeBadgesBinding
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.getTopAdDrawable
import fr.ixvator.listing.ui.setUrgentStyle
import java.text.NumberFormat
import kotlin.jvm.JvmOverloads

@Suppress("TooManyFunctions")
abstract class FenneZoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with this view as parent at construction, so subclass field initializers, which run
     * afterwards, can already reach its include slot.
     */
    val rootBinding: ListingFenneZoCardBinding =
        ListingFenneZoCardBinding.inflate(LayoutInflater.from(context), this)

    val container: ConstraintLayout = rootBinding.container

    /**
     * Called with the state the bookmark is toggled to, before the model records that state.
     */
    var onBookmarkClicked: ((isBookmarked: Boolean) -> Unit)? = null

    /**
     * When true, updateGuidelines changes neither the guidelines nor the subclass's inner spacing.
     */
    var overrideMarginAndPadding = false

    init {
        foreground =
            ContextCompat.getDrawable(context, R.drawable.listing_holidays_ad_card_ripple)
    }

    fun bind(uiModel: FenneZoCardUiModel) {
        with(rootBinding) {
            title.text = uiModel.title
            subtitle.text = uiModel.subtitle.toString(resources)
            // The rating block is hidden when the model has no rating; otherwise the score shows
            // at most one decimal in the default locale, e.g. 4.67 becomes "4.7" (or "4,7" in a
            // French locale), and a count of 12 shows as "(12)".
            uiModel.rating.let {
                rating.root.isVisible = it != null
                if (it != null) {
                    rating.ratingScore.text = NumberFormat.getInstance().apply {
                        maximumFractionDigits = 1
                    }.format(it.ratingScoreOutOf5)
                    rating.ratingCount.text = "(${it.ratingsCount})"
                }
            }
            pro.isVisible = uiModel.isCompanyAd
            // The wrapper shows only when there is a tag; the tag's intent picks which of the two
            // badges is visible, while both get the same text and icon so either one is ready.
            badgeWrapper.isVisible = uiModel.tag != null
            uiModel.tag?.let {
                badgeMain.isVisible = it.intent == TagIntent.Main
                badgeSupport.isVisible = it.intent == TagIntent.Support
                badgeMain.text = it.text.toString(resources) ?: ""
                badgeSupport.text = it.text.toString(resources) ?: ""
                it.icon?.let { icon ->
                    badgeMain.setIconResId(icon.drawableId)
                    badgeSupport.setIconResId(icon.drawableId)
                }
            }
            price.text = ListingHolidaysFormatter.format(uiModel.price, context)
            location.text = uiModel.location
            // Re-wired on every bind so the click handler captures the model instance just bound.
            setupBookmarkAnimation(uiModel)
            container.setupMaskAlreadySeen(uiModel.isAlreadySeen)
        }
    }

    /**
     * Each tap flips the captured model's isBookmarked, reports the new value first and then plays
     * the matching animation, so a card starting unbookmarked reports true, false, true on three
     * taps.
     */
    private fun setupBookmarkAnimation(model: FenneZoCardUiModel) {
        rootBinding.bookmarkImageAnimation.run {
            setBookmarked(model.isBookmarked)
            setOnClickListener {
                val newState = !model.isBookmarked
                onBookmarkClicked?.invoke(newState)
                model.isBookmarked = newState

                playAnimation(newState)
            }
        }
    }

    /**
     * Values are pixels; a null axis is left untouched. Horizontal sets the start and end insets
     * plus the subclass spacing, and vertical sets the top and bottom insets.
     */
    fun updateGuidelines(@Px horizontal: Int? = null, @Px vertical: Int? = null) {
        if (!overrideMarginAndPadding) {
            horizontal?.let { updateInternalHorizontalSpacing(it) }
            horizontal?.let { rootBinding.startGuideline.setGuidelineBegin(it) }
            horizontal?.let { rootBinding.endGuideline.setGuidelineEnd(it) }
            vertical?.let { rootBinding.topGuideline.setGuidelineBegin(it) }
            vertical?.let { rootBinding.bottomGuideline.setGuidelineEnd(it) }
        }
    }

    /**
     * Lets a subclass mirror the horizontal inset on its own body; reached only from
     * updateGuidelines with a non-null horizontal value.
     */
    abstract fun updateInternalHorizontalSpacing(@Px spacing: Int)

    companion object {
        // Binds the included badge row: urgent and featured follow the model flags and get their
        // styles on every call, and the row's own visibility is then recomputed from its children.
        internal fun <UI : FenneZoCardUiModel> ListingFenneZoCardIncludeBadgesBinding.bind(
            uiModel: UI
        ) {
            urgent.isVisible = uiModel.isUrgent
            urgent.setUrgentStyle()
            featured.isVisible = uiModel.isFeatured
            featured.background = featured.context.getTopAdDrawable()
            // The badge row is only shown when at least one badge is visible
            root.isVisible = root.children.any { it.isVisible }
        }
    }
}
