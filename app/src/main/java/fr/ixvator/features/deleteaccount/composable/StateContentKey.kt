/*
 * Maps a state to its runtime class, so same-class states share one key.
 */
package fr.ixvator.features.deleteaccount.composable

import fr.ixvator.features.deleteaccount.entity.DeleteAccountState

internal fun stateContentKey(state: DeleteAccountState): Any = state::class.java
