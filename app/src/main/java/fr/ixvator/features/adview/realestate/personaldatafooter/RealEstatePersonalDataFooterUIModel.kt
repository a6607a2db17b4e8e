/*
 * Builds the styled, clickable text for a collapsible personal-data footer and holds whether its
 * body is hidden. Each configure method reads string resources and marks the trailing link-text
 * region with a ClickableSpan and a ForegroundColorSpan. Clicks go back to the caller through the
 * completion lambda: the header passes no argument, and the body passes one of the two URL
 * constants.
 */
package fr.ixvator.features.adview.realestate.personaldatafooter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import fr.ixvator.features.adview.R
import fr.ixvator.design.R as DR

class RealEstatePersonalDataFooterUIModel {

    /**
     * Starts true and is only flipped by the caller, here from the header's click callback.
     */
    var isHidden: Boolean = true

    fun configureHeader(context: Context, completion: () -> Unit): SpannableString {
        val spannable: SpannableString
        val header = context.getString(R.string.realestate_personal_data_footer_header)
        val link = context.getString(R.string.realestate_personal_data_footer_link)

        spannable = SpannableString(header)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                completion()
            }
        }
        // The span runs from header.length - link.length to the end, so the header string must end
        // with the link text. With a 30-character header and an 8-character link it covers 22..30.
        // A link longer than the header gives a negative start, which setSpan rejects.
        spannable.setSpan(
            clickableSpan,
            header.length - link.length,
            header.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, DR.color.design_typography_grey_dark)),
            header.length - link.length,
            header.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    @Suppress("LongMethod")
    fun configureBody(context: Context, completion: (url: String) -> Unit): SpannableString {
        val spannable: SpannableString
        val body = context.getString(R.string.realestate_personal_data_footer_body)
        val link = context.getString(R.string.realestate_personal_data_footer_link)
        val conservations = context.getString(R.string.realestate_personal_data_footer_body_conservations)
        val rights = context.getString(R.string.realestate_personal_data_footer_body_rights)

        // The offsets below are counted back from the end of this joined text. With body 100,
        // conservations 40 and rights 30 characters (total 170) and an 8-character link, the
        // conservations link covers 131..139 and the rights link covers 161..169.
        spannable = SpannableString(body + conservations + rights)
        val conservationsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                completion(CONSERVATIONS_URL)
            }
        }
        val rightsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                completion(RIGHTS_URL)
            }
        }
        // Each link covers the end of its section, leaving out the section's last character
        spannable.setSpan(
            conservationsClickableSpan,
            spannable.length - 1 - rights.length - link.length,
            spannable.length - rights.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            rightsClickableSpan,
            spannable.length - 1 - link.length,
            spannable.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The color spans reuse the exact ranges of the clickable spans, so the colored text
        // matches the tappable text.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, DR.color.design_typography_orange)),
            spannable.length - 1 - rights.length - link.length,
            spannable.length - rights.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, DR.color.design_typography_orange)),
            spannable.length - 1 - link.length,
            spannable.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    companion object {
        /**
         * The fragment anchors select sections of one privacy page, and these two constants are
         * the only values the body's completion receives.
         */
        const val CONSERVATIONS_URL = "https://housing-portal.example/annexe/privacy#iv-duree-de-conservation"
        const val RIGHTS_URL = "https://housing-portal.example/annexe/privacy#vi-vos-droits"
    }
}
