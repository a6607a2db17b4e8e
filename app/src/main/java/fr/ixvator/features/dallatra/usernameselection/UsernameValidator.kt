/*
 * Turns a possibly null username into a selection Error, where None means valid.
 */
package fr.ixvator.features.dallatra.usernameselection

import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error

internal fun interface UsernameValidator {

    operator fun invoke(username: String?): Error
}
