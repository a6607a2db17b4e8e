/*
 * A card view that inflates its summary layout into itself when built, then fills it from an
 * AdSummaryCardUi in bind. Title, category and picture come straight from the model. Price, ad
 * type, option labels and expiration text are resolved into strings through this view's resources.
 * Subscribed options become one inflated badge each inside the options container. The expiration
 * label is styled and shown only when an expiration is present, and hidden otherwise.
 */
package fr.ixvator.premium.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import fr.ixvator.common.android.toString
import fr.ixvator.premium.databinding.AdoptionsIncludeAdSummaryBinding
import fr.ixvator.premium.databinding.AdoptionsIncludeOptionBadgeBinding
import fr.ixvator.premium.models.AdSummaryCardUi

internal class AdSummaryCard : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers run after the superclass constructor, whichever constructor is used.
     * Passing this as parent attaches the inflated layout directly to the card.
     */
    private val binding = AdoptionsIncludeAdSummaryBinding.inflate(LayoutInflater.from(context), this)

    fun bind(adSummaryCardUi: AdSummaryCardUi) {
        binding.adOptionsSummaryCardTitle.text = adSummaryCardUi.title
        binding.adOptionsSummaryCardPrice.text =
            adSummaryCardUi.price.toString(resources = resources)
        // A null adType sets the text to null, which leaves the field empty.
        binding.adOptionsSummaryCardAdType.text = adSummaryCardUi.adType?.toString(resources = resources)
        binding.adOptionsSummaryCardAdCategory.text = adSummaryCardUi.category
        binding.adOptionsSummaryCardPicture.setImageURI(adSummaryCardUi.pictureUrl)

        binding.adOptionsSummaryCardSubscribedOptions.apply {
            // A null list adds no badge. Each label is appended after any views already in the
            // container.
            adSummaryCardUi.subscribedOptionsLabel?.forEach { subscribedOptionLabel ->
                val subscribedOptionPlainTextLabel = requireNotNull(
                    subscribedOptionLabel.toString(resources = resources)
                )
                addView(
                    createSubscribedOptionBadge(
                        container = this,
                        optionLabel = subscribedOptionPlainTextLabel
                    )
                )
            }
        }

        adSummaryCardUi.expiration.let { expiration ->
            if (expiration != null) {
                binding.adOptionsSummaryCardExpiration.text =
                    expiration.expirationLabel.toString(resources = resources)
                binding.adOptionsSummaryCardExpiration.setTextColor(
                    ContextCompat.getColor(
                        context,
                        expiration.expirationTextColor
                    )
                )
                // The resolved color int becomes a solid ColorDrawable for the label background.
                binding.adOptionsSummaryCardExpiration.background = ContextCompat.getColor(
                    context,
                    expiration.expirationBackgroundColor
                ).toDrawable()
                binding.adOptionsSummaryCardExpiration.visibility = View.VISIBLE
            } else {
                // GONE also frees the label's space in the layout, unlike INVISIBLE.
                binding.adOptionsSummaryCardExpiration.visibility = View.GONE
            }
        }
    }

    private fun createSubscribedOptionBadge(container: ViewGroup, optionLabel: String): View {
        // Passing false uses the container only for layout params. The caller then adds the badge;
        // attaching it here as well would make that addView fail, because the view would already
        // have a parent.
        val adOptionBadgeBinding = AdoptionsIncludeOptionBadgeBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        adOptionBadgeBinding.optionLabelTextView.text = optionLabel
        return adOptionBadgeBinding.root
    }
}
