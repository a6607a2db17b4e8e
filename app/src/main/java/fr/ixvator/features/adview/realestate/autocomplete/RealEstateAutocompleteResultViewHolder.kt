/*
 * Shows one city autocomplete row. The result's label goes into the item's text view, and the part
 * of the label that matches the typed query is set in bold.
 */
package fr.ixvator.features.adview.realestate.autocomplete

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.adview.databinding.AdviewRealestateAutocompleteItemBinding
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete

class RealEstateAutocompleteResultViewHolder(
    private val binding: AdviewRealestateAutocompleteItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(query: String?, result: RealEstateCityAutocomplete) {
        val spannableString = SpannableString(result.label)
        query?.let {
            // The match is case-sensitive and only the first occurrence is used. For example,
            // query "Par" in label "Paris" bolds characters 0 to 3. A null query or no match (-1)
            // leaves the label plain.
            val start = result.label.indexOf(query)
            if (start != -1) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + query.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        with(binding) {
            realEstateAutocompleteItemTextView.text = spannableString
        }
    }
}
