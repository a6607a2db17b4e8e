/*
 * Shows one of two string resources in the modal's description view, chosen by the integer "text"
 * argument, and hides the title and main button. The resource text is copied into a builder under
 * a single color span. Then each "size"/"title" annotation carried by the resource gets a title
 * text appearance over its range.
 */
package fr.ixvator.features.vehiclehistoryreport.modals

import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.vehiclehistoryreport.R
import fr.ixvator.navigation.vehiclehistoryreport.VehicleHistoryReportModalNavigator

/**
 * Fragment used to display an information or legal modal
 */
@AndroidEntryPoint
class OldVehicleHistoryReportModalFragment() : Hilt_OldVehicleHistoryReportModalFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "text" key reads as 0, so it then matches whichever Text entry has ordinal 0.
        // Any value other than INFORMATION's ordinal selects the legal content.
        val type = requireArguments().getInt("text")
        descriptionTextView.text = getText(
            if (type == VehicleHistoryReportModalNavigator.Text.INFORMATION.ordinal) R.string.vhr_no_vin_code_information_link_content
            else R.string.vhr_legal_link_content
        )
            .run(SpannableString::valueOf)
            .let { spanned: Spanned ->

                val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)

                // First color the full message
                val color = ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_800
                )

                // The builder starts empty, so after the append below its offsets equal those of
                // spanned. That lets each annotation's start and end be read from spanned and
                // applied here unchanged.
                val spannableStringBuilder = SpannableStringBuilder()
                // INCLUSIVE_EXCLUSIVE means text inserted at the start would take the color, while
                // text added at the end would not.
                spannableStringBuilder.append(spanned, ForegroundColorSpan(color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // Handle annotations
                annotations.forEach {
                    // Only annotations with key "size" and value "title" are styled; all others
                    // are ignored.
                    when {
                        it.key == "size" && it.value == "title" -> {
                            spannableStringBuilder.setSpan(
                                TextAppearanceSpan(
                                    requireContext(),
                                    R.style.IxvatorModalTitle
                                ),
                                spanned.getSpanStart(it),
                                spanned.getSpanEnd(it),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                spannableStringBuilder
            }
        titleTextView.isGone = true
        mainButton.isGone = true
    }
}
