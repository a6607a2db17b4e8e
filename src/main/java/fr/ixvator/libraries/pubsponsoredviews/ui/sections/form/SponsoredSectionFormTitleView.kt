/*
 * Deprecated view that shows a sponsored form section title. It inflates its layout into itself
 * and sets the model's text and optional color once, at construction. It always reports being
 * horizontally wrapped.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.form

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import fr.ixvator.libraries.pubsponsoredviews.databinding.PubsponsoredviewsArticleSectionTitleBinding
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.SponsoredSectionHorizontalWrapBehavior
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel

@Deprecated("Use compose version : SponsoredSectionFormTitle")
class SponsoredSectionFormTitleView(
    context: Context,
    private val model: SponsoredSectionFormModel.Title
) : FrameLayout(context), SponsoredSectionHorizontalWrapBehavior {

    private val binding = PubsponsoredviewsArticleSectionTitleBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * This block must stay below the binding property: initializers run in order, so populate()
     * would otherwise read binding before it is set.
     */
    init {
        populate()
    }

    private fun populate() {
        with(binding.sponsoredSectionTitleTextView) {
            text = model.text
            // A missing or unparsed hex leaves the layout's own text color.
            model.colors.textColorHex?.parseColorIntOrNull()?.let { setTextColor(it) }
        }
    }

    override fun isHorizontallyWrapped(): Boolean = true
}
