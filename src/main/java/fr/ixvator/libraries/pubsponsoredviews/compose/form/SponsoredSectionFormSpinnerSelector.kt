/*
 * A function object that runs when a spinner entry is chosen. It stores the chosen text in state,
 * maps that text to the item's value, passes the spinner's identifier and that value to the
 * callback, and then clears the loading flag.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose.form

import app.compose.runtime.MutableState
import app.content.blocks.Spinner
import app.welletra.CrashReporter

class SponsoredSectionFormSpinnerSelector(
    private val selectedValue: String,
    private val onItemSelected: (String, String) -> Unit,
    private val itemList: Spinner,
    private val selectedValueState: MutableState<String>,
    private val isLoadingState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        selectedValueState.value = selectedValue
        val identifier = itemList.requireClassTypeSlotLayout
        // An unknown selection is reported and sent as an empty value
        val valueToSend = itemList.items.find { it.text == selectedValue }?.value ?: run {
            CrashReporter.getInstance().report(SponsoredSectionFormSpinnerViewException("La valeur sélectionnée $selectedValue ne correspond à aucune valeur dans la liste d'item"))
            ""
        }
        onItemSelected(identifier, valueToSend)
        // The flag is cleared only after the callback returns; if the callback throws, the flag
        // stays set.
        isLoadingState.value = false
    }
}
