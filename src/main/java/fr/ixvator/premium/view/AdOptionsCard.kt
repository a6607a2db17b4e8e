/*
 * A card that shows one checkbox row per visible ad option and a preview illustration above them.
 * Each call to submitAdOptionsPriceUi filters the options to the visible ones. It creates a row
 * through addCheckbox only for ids not yet in adOptionsCheckboxes, then refreshes every processed
 * row through updateLineState. display picks a binder from the illustration's concrete type, and
 * every binder writes into the same shared binding. Rows are created lazily and kept across calls,
 * so later submissions only refresh them.
 */
package fr.ixvator.premium.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.premium.R
import fr.ixvator.premium.databinding.AdoptionsCheckboxBinding
import fr.ixvator.premium.databinding.IncludeAdOptionsCardBinding
import fr.ixvator.premium.models.AdOptionsCardUi
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.view.binder.featured.BigPictureFeaturedBinder
import fr.ixvator.premium.view.binder.featured.DefaultFeaturedBinder
import fr.ixvator.premium.view.binder.featured.JobFeaturedBinder
import fr.ixvator.premium.view.binder.pack.VacationBinder
import fr.ixvator.premium.view.binder.summary.SummaryBinder
import fr.ixvator.premium.view.binder.toplist.DefaultTopListBinder
import fr.ixvator.premium.view.binder.urgent.DefaultUrgentBinder
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

/**
 * This view displays and allows the user to select the options he wants to activate on its ad.
 * It displays a preview of the result option activation.
 */
class AdOptionsCard : CardView {

    /**
     * Inflated with this card as parent and shared by the option rows and every illustration
     * binder.
     */
    private val binding: IncludeAdOptionsCardBinding
    /**
     * Holds at most one row per option id, and a key's presence is what prevents duplicate rows.
     * Insertion order matches the order in which rows were added to the choice container.
     */
    private val adOptionsCheckboxes: LinkedHashMap<AdOptionId, AdoptionsCheckboxBinding> = linkedMapOf()

    /**
     * Every constructor has to inflate the layout, because binding is a non-null val used by all
     * other methods.
     */
    constructor(context: Context) : super(context) {
        binding = IncludeAdOptionsCardBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        binding = IncludeAdOptionsCardBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = IncludeAdOptionsCardBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Only options with isVisible true are processed. Example: options [A visible, B hidden, C
     * visible] give a displayed list [A, C], and C at index 1 equals size - 1, so its row is the
     * last one. The last-row flag only matters when a row is first created.
     */
    fun submitAdOptionsPriceUi(
        adOptionsCard: AdOptionsCardUi,
        onCheck: (AdOptionId) -> Unit
    ) {
        val displayedAdOption = adOptionsCard.getDisplayedAdOption()
        displayedAdOption.forEachIndexed { index, adOptionUi ->
            if (adOptionsCheckboxes[adOptionUi.adOptionId] == null) {
                addCheckbox(adOptionUi, index == displayedAdOption.size - 1, onCheck)
            }
            // Runs for both new and existing rows, so each row reflects the latest prices and
            // selection.
            adOptionUi.updateLineState()
        }
        // The displayed list already holds only visible options, so the card is GONE exactly when
        // that list is empty.
        visibility = if (displayedAdOption.any { it.isVisible }) VISIBLE else GONE
    }

    private fun AdOptionsCardUi.getDisplayedAdOption(): List<AdOptionsPriceUi> {
        return options.filter { it.isVisible }
    }

    /**
     * A new binder is built on each call around the shared binding. Featured variants go through a
     * second dispatch because FeaturedIllustration is itself sealed.
     */
    fun display(adOptionsCardIllustration: AdOptionsCardIllustration) {
        when (adOptionsCardIllustration) {
            is AdOptionsCardIllustration.SummaryIllustration -> SummaryBinder(binding).bind(adOptionsCardIllustration)
            is AdOptionsCardIllustration.VacationIllustration -> VacationBinder(binding).bind(adOptionsCardIllustration)
            is AdOptionsCardIllustration.UrgentIllustration -> DefaultUrgentBinder(binding).bind(
                adOptionsCardIllustration
            )

            is AdOptionsCardIllustration.TopListIllustration -> DefaultTopListBinder(
                binding
            ).bind(adOptionsCardIllustration)

            is AdOptionsCardIllustration.FeaturedIllustration -> displayFeaturedIllustration(
                adOptionsCardIllustration
            )
        }.exhaustive
    }

    private fun displayFeaturedIllustration(featuredIllustration: AdOptionsCardIllustration.FeaturedIllustration) {
        when (featuredIllustration) {
            is AdOptionsCardIllustration.FeaturedIllustration.JobFeaturedIllustration -> JobFeaturedBinder(binding).bind(
                featuredIllustration
            )

            is AdOptionsCardIllustration.FeaturedIllustration.DefaultFeaturedIllustration -> DefaultFeaturedBinder(
                binding
            ).bind(featuredIllustration)

            is AdOptionsCardIllustration.FeaturedIllustration.BigPictureIllustration -> BigPictureFeaturedBinder(
                binding
            ).bind(featuredIllustration)
        }.exhaustive
    }

    /**
     * Does nothing when no row exists yet for this option id.
     */
    private fun AdOptionsPriceUi.updateLineState() {
        adOptionsCheckboxes[adOptionId]?.let {
            it.root.visibility = if (isVisible) VISIBLE else GONE
            // getCheckboxId throws IllegalStateException for options that have no checkbox, so
            // such an option must never reach a row.
            it.root.id = getCheckboxId(adOptionId)

            it.adoptionsCheckbox.isChecked = isSelected
            it.adoptionsCheckboxPrice.text = payablePrice.toString(true)
            it.adoptionsCheckboxTitle.text = duration
            it.adoptionsFrequencyPrice.text = pricingFrequency
            // The frequency label is hidden whenever pricingFrequency is null, so no empty label
            // is left showing.
            it.adoptionsFrequencyPrice.visibility = if (pricingFrequency != null) VISIBLE else GONE

            // Both branches set the promo views explicitly, because reused rows would otherwise
            // keep a promo display from an earlier submission.
            if (isPromo) {
                val originalPrice = originalPrice.toString(true)
                val spannable = SpannableStringBuilder()
                // The strikethrough span covers the whole appended original price.
                spannable.append(originalPrice, StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.adoptionsOriginalPrice.text = spannable
                it.adoptionsPromoPercent.text = promoPercent
                it.adoptionsPromoPercent.isVisible = true
                it.adoptionsOriginalPrice.isVisible = true
            } else {
                it.adoptionsPromoPercent.isVisible = false
                it.adoptionsOriginalPrice.isVisible = false
            }
        }
    }

    /**
     * Each call replaces any listener set by an earlier call.
     */
    fun setOnPreviewClick(onClick: () -> Unit) {
        binding.adoptionsCardPreview.setOnClickListener { onClick() }
    }

    /**
     * Gives each row a stable view id per option, for example DAILY_BUMP maps to
     * adoptions_bump_7_days. EDIT, NEW_AD, PACK_BOOSTER and PHOTO_SUP have no row and raise an
     * error.
     */
    @IdRes
    private fun getCheckboxId(adOptionId: AdOptionId) = when (adOptionId) {
        AdOptionId.TOPLIST -> R.id.adoptions_bump_now
        AdOptionId.DAILY_BUMP -> R.id.adoptions_bump_7_days
        AdOptionId.DAILY_BUMP30 -> R.id.adoptions_bump_30_days
        AdOptionId.SUB_TOPLIST -> R.id.adoptions_bump_60_days
        AdOptionId.GALLERY -> R.id.adoptions_gallery_7_days
        AdOptionId.GALLERY30 -> R.id.adoptions_gallery_30_days
        AdOptionId.URGENT -> R.id.adoptions_urgent
        AdOptionId.VACATION_RENTALS -> R.id.adoptions_vacation_rental
        AdOptionId.EDIT, AdOptionId.NEW_AD, AdOptionId.PACK_BOOSTER, AdOptionId.PHOTO_SUP -> error("No checkbox for ${adOptionId.name}")
    }

    /**
     * Inflates with attachToParent false so the row gets layout params generated by the container.
     * That makes the margin cast possible before the row is added.
     */
    private fun addCheckbox(
        adOptionPrice: AdOptionsPriceUi,
        isLastCheckBox: Boolean,
        onCheck: (AdOptionId) -> Unit,
    ) {
        val checkboxItem =
            AdoptionsCheckboxBinding.inflate(
                LayoutInflater.from(context),
                binding.adoptionsChoiceContainer,
                false
            )
        // Assumes the container produces MarginLayoutParams; any other type would throw
        // ClassCastException here.
        if (isLastCheckBox) {
            (checkboxItem.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                context.resources.getDimensionPixelOffset(
                    fr.ixvator.common.android.R.dimen.commonandroid_form_vertical_small_margin
                )
        }
        // A click only reports the id to the caller. The checked state is not changed here and is
        // set from isSelected on the next submission.
        checkboxItem.root.setOnClickListener { onCheck(adOptionPrice.adOptionId) }
        binding.adoptionsChoiceContainer.addView(
            checkboxItem.root
        )
        // Registered only after the view is attached, so updateLineState can find it right away.
        adOptionsCheckboxes[adOptionPrice.adOptionId] = checkboxItem
    }

    /**
     * Each variant carries drawable or string resource ids plus optional ad image URLs for the
     * preview.
     */
    sealed class AdOptionsCardIllustration {

        data class SummaryIllustration(
            @DrawableRes val illustrationId: Int,
            @StringRes val titleId: Int,
            @StringRes val summaryId: Int
        ) : AdOptionsCardIllustration()

        /**
         * detailsId holds several string resource ids, unlike the single summary id used by the
         * other variants.
         */
        data class VacationIllustration(
            @DrawableRes val illustrationId: Int,
            @StringRes val titleId: Int,
            @StringRes val detailsId: List<Int>
        ) : AdOptionsCardIllustration()

        data class UrgentIllustration(
            val adImageUrl: String?,
            @StringRes val titleId: Int,
            @StringRes val summaryId: Int
        ) : AdOptionsCardIllustration()

        data class TopListIllustration(
            val adImageUrl: String?,
            @StringRes val titleId: Int,
            @StringRes val summaryId: Int
        ) : AdOptionsCardIllustration()

        /**
         * Nested sealed family that displayFeaturedIllustration dispatches to the job, default and
         * big-picture binders.
         */
        sealed class FeaturedIllustration : AdOptionsCardIllustration() {
            data class JobFeaturedIllustration(
                val adImageUrl: String?,
                @StringRes val titleId: Int,
                @StringRes val summaryId: Int
            ) : FeaturedIllustration()

            data class DefaultFeaturedIllustration(
                val adImageUrl: String?,
                @StringRes val titleId: Int,
                @StringRes val summaryId: Int
            ) : FeaturedIllustration()

            /**
             * The only variant with two ad image URLs, and either one may be null.
             */
            data class BigPictureIllustration(
                val firstAdImageUrl: String?,
                val secondAdImageUrl: String?,
                @StringRes val titleId: Int,
                @StringRes val summaryId: Int
            ) : FeaturedIllustration()
        }
    }
}
