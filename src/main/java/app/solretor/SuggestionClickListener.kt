/*
 * Handles a tap on a search suggestion by recording a click event, handing the chosen text to the
 * view model, then hiding the keyboard and dropping focus from the search field.
 */
package app.solretor

import ad.event.AdEventType
import app.ui.support.KeyboardHelper

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment

internal class SuggestionClickListener(
    private val fragment: SponsoredSectionMapFragment,
    private val adapter: ArrayAdapter<String>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Throws if the adapter has no item at the tapped position.
        val selectedItem = adapter.getItem(position)!!
        fragment.viewModel()
            .trackEventCall("cp_validation", AdEventType.CLICK)
        fragment.viewModel().onPartnerSearchSelected(selectedItem)
        KeyboardHelper.hideKeyboard(fragment.requireActivity())
        fragment.binding().searchField.clearFocus()
    }
}
