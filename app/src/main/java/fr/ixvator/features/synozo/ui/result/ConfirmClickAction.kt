/*
 * Builds a ContactDetails from the current name, email and phone states and passes it to the
 * confirm callback whenever this no-argument action runs.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.runtime.MutableState
import fr.ixvator.features.synozo.ui.entities.ContactDetails

internal class ConfirmClickAction(
    private val onConfirmClick: (contact: ContactDetails) -> Unit,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
) : () -> Unit {

    override operator fun invoke() {
        // Each state is read at click time, so the contact carries the latest typed text.
        onConfirmClick(
            ContactDetails(
                name = nameState.value,
                email = emailState.value,
                phone = phoneState.value,
            )
        )
    }
}
