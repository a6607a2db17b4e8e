/*
 * Flips the checked state of one opt-in checkbox in the email selection view model, matching
 * opt-ins by text id. It rebuilds the opt-in list in its original order. Each matching checkbox is
 * toggled, whether it stands alone or sits inside a hyperlink policy. The rebuilt list then goes
 * back into the view model's state through updateState.
 */
package app.accountcreation

import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.dallatra.emailselection.EmailSelectionState
import fr.ixvator.features.dallatra.emailselection.EmailSelectionViewModel
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.toImmutableList

class EmailCheckboxToggleHandler(private val receiver: EmailSelectionViewModel) : (Policy.Checkbox) -> Unit {
    override fun invoke(checkbox: Policy.Checkbox) {
        val id = checkbox.textId
        // This snapshot supplies every field of the new state except optIns.
        val value: EmailSelectionState = receiver.emailSelectionStateFlow.value
        val list = ArrayList<DallaTraOptIn>()
        for (optIn:DallaTraOptIn in receiver.emailSelectionStateFlow.value.optIns) {
            var item = optIn
            val policy = item.policy
                if (policy is Policy.Checkbox && policy.textId == id) {
                    // The new checked value comes from the stored checkbox, not from the clicked
                    // one.
                    item = item.copy(policy = policy.copy(isChecked = !policy.isChecked))
                } else if (policy is Policy.Hyperlink) {
                    val checkboxPolicy = policy.checkboxPolicy
                    // A hyperlink policy carries its own checkbox, so it is matched by the same
                    // text id as a standalone one.
                    if (checkboxPolicy.textId == id) {
                        item = item.copy(
                            policy = policy.copy(checkboxPolicy = checkboxPolicy.copy(isChecked = !checkboxPolicy.isChecked))
                        )
                    }
                }
            // Opt-ins that don't match are added unchanged, so the list keeps its count and order.
            list.add(item)
        }
        receiver.updateState(value.copy(optIns = list.toImmutableList()))
    }
}
