/*
 * Delegate for the click-and-collect option. Its limit equals UNLIMITED_ALLOWED_WEIGHT, so
 * onParcelWeightSelected always returns early and the parcel weight never hides it. Each time it
 * is shown, it rebuilds the description text. That text is the description string, a non-breaking
 * space and a "know more" link that opens a help page in a tab through onKnowMoreLinkClicked.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.text.LbcUrlSpan
import fr.ixvator.design.R
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeProLayoutBinding
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.SimpleShippingTypeViewDelegate
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.ClickAndCollect

internal class ClickAndCollectShippingTypeViewDelegateImpl(
    private val binding: DalroTixDepositFieldShippingTypeProLayoutBinding,
    clickAndCollectShippingTypeOption: ClickAndCollect,
    onShippingTypeChanged: (ShippingTypeOption, Boolean) -> Unit
) : SimpleShippingTypeViewDelegate(
    viewGroup = binding.clickAndCollectGroup,
    checkboxView = binding.clickAndCollectCheckbox,
    shippingTypeOption = clickAndCollectShippingTypeOption,
    onShippingTypeChanged = onShippingTypeChanged
) {
    // Not applicable here
    override val shippingOptionMaxWeightInKg: Int = -1

    /**
     * The base method runs first, so the group is visible and the listener is attached before the
     * text is built.
     */
    override fun showAndInit() {
        super.showAndInit()
        val resources = binding.root.resources
        binding.clickAndCollectDescription.apply {
            isClickable = true
            // Without a LinkMovementMethod, taps on the TextView would not reach the click span.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(ContextCompat.getColor(binding.root.context, R.color.design_typography_grey_dark))
            // The text is rebuilt on every show, so the string resources are read again each time.
            text = SpannableStringBuilder().apply {
                append(resources.getString(fr.ixvator.libraries.dalrotix.R.string.ad_management_deposit_fields_shipping_type_pro_click_and_collect_description))
                // Non-breaking space
                append('\u00A0')

                val knowMoreText = resources.getString(fr.ixvator.libraries.dalrotix.R.string.ad_management_deposit_fields_shipping_type_pro_click_and_collect_description_know_more)
                val clickSpan = object : LbcUrlSpan(knowMoreText, true, true) {
                    // Sends the tap to onKnowMoreLinkClicked, which opens the page.
                    override fun onClick(widget: View) {
                        onKnowMoreLinkClicked()
                    }
                }
                // The start index is taken before the link text is added, so the span covers only
                // that text. For example, with a 40-character description plus the space, the span
                // runs from 41 to 41 plus the link length.
                val start = length
                append(knowMoreText)
                setSpan(clickSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let(::SpannedString)
        }
    }

    /**
     * Returns whatever openUrlInTab reports. The span's onClick ignores this result.
     */
    fun onKnowMoreLinkClicked(): Boolean = binding.root.context.openUrlInTab(KNOW_MORE_URL)

    /**
     * Holds the address of the help page that the link opens.
     */
    private companion object {
        const val KNOW_MORE_URL = "https://help.marketplace.example/hc/fr/articles/4989460205842"
    }
}
