/*
 * Accepts an expanded flag and ignores it, so nothing changes.
 */
package fr.ixvator.kyc.ui.component

internal object PersonalFormSectionAutocompleteTextField1ValueChange : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
    }
}
