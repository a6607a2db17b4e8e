/*
 * Custom layout that shows the footer's header and body text and wires their spans to behavior.
 * configure must run to fill both TextViews. A header tap toggles the model's isHidden and shows
 * the body only when it is false, and a body link tap opens its URL with an ACTION_VIEW intent.
 */
package fr.ixvator.features.adview.realestate.personaldatafooter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import fr.ixvator.features.realestate.databinding.RealEstatePersonalDataFooterViewBinding

class RealEstatePersonalDataFooterView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleSet: Int) : super(context, attrs, defStyleSet)

    private val binding = RealEstatePersonalDataFooterViewBinding.inflate(LayoutInflater.from(context), this)

    @VisibleForTesting
    internal val realEstatePersonalDataFooterBody = binding.realEstatePersonalDataFooterBody

    @VisibleForTesting
    internal val realEstatePersonalDataFooterHeader = binding.realEstatePersonalDataFooterHeader

    fun configure(
        uiModel: RealEstatePersonalDataFooterUIModel
    ) {
        realEstatePersonalDataFooterHeader.text = uiModel.configureHeader(context) {
            uiModel.isHidden = !uiModel.isHidden
            realEstatePersonalDataFooterBody.isVisible = !uiModel.isHidden
        }
        // Without LinkMovementMethod, taps on a TextView do not reach its ClickableSpans, so
        // neither the toggle nor the links would fire.
        realEstatePersonalDataFooterHeader.movementMethod = LinkMovementMethod.getInstance()
        realEstatePersonalDataFooterBody.text = uiModel.configureBody(context) { url ->
            openLinkInBrowser(url)
        }
        realEstatePersonalDataFooterBody.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openLinkInBrowser(url: String) {
        // The system picks the app, so any activity registered for ACTION_VIEW on this URL can
        // open it.
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.data = Uri.parse(url)
        context.startActivity(viewIntent)
    }
}
