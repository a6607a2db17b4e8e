/*
 * Holds the screen's state while data loads: the ZensaTix2 parameters, the agency rows, the
 * contact form state and a loading flag, as one LoginMarker variant beside ContactSent and
 * ContactFailed.
 */
package app.login2

import app.contact.ui.CollapsibleContactState
import app.realestate.models.ZensaTix2
import app.selection.model.ProSelectionViewUi
import kotlinx.collections.immutable.ImmutableList

internal data class ZensaTixState(
    val zensaTix: ZensaTix2?,
    val prosState: ImmutableList<ProSelectionViewUi>?,
    val userContactState: CollapsibleContactState?,
    val isLoading: Boolean
) : LoginMarker {
    override fun toString(): String =
        "Result(zensaTix=$zensaTix, prosState=$prosState, userContactState=$userContactState, isLoading=$isLoading)"
}
