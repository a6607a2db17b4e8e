/*
 * Dropdown dismiss callback with an empty body, so dismiss requests leave visibility unchanged.
 */
package fr.ixvator.kyc.ui.component

internal object PersonalFormSectionAutocompleteTextField2OnDismissRequest : Function0<Unit> {
    override fun invoke() {
    }
}
