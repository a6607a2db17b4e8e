/*
 * Flips the opt-in whose checkbox text id matches the clicked checkbox and saves the resulting
 * state through the ViewModel. Matching compares textId, both for bare checkboxes and for
 * checkboxes nested in hyperlinks.
 */
package app.galnemex.screens

import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorViewModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Handles opt-in checkbox/hyperlink toggle by updating ViewModel state.
 */
internal class OptInToggleHandler(
    private val receiver: AccountAdministratorViewModel,
) : Function1<Policy.Checkbox, Unit> {
    override fun invoke(targetCheckbox: Policy.Checkbox) {
        // Every opt-in with this textId is flipped, so duplicate ids toggle together. With no
        // match, the unchanged list is still saved.
        val targetKey = targetCheckbox.textId
        val currentState = receiver.state.value

        // A bare checkbox negates its stored state, and a hyperlink negates its own stored
        // checkbox state.
        val updatedOptIns = receiver.state.value.optIns.map { optIn ->
            when (val policy = optIn.policy) {
                is Policy.Checkbox if policy.textId == targetKey ->
                    optIn.withPolicy(policy.withChecked(!policy.isChecked))

                is Policy.Hyperlink if policy.checkboxPolicy.textId == targetKey ->
                    optIn.withPolicy(
                        policy.withCheckboxPolicy(
                            policy.checkboxPolicy.withChecked(
                                !policy.checkboxPolicy.isChecked,
                            ),
                        ),
                    )

                else -> optIn
            }
        }
        // Every field except optIns is copied from the snapshot taken before the mapping.
        val newState =
            currentState.copy(
                optIns = updatedOptIns.toImmutableList(),
            )
        receiver.saveState(newState)
    }
}
