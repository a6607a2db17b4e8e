/*
 * Forwards the IBAN text to the caller converted to upper case.
 */
package fr.ixvator.kyc.ui.component

internal class PersonalFormSectionPersonalFormSection1OnValueChange2(
    val onIbanChanged: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onIbanChanged(it.uppercase())
    }
}
