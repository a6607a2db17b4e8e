/*
 * A singleton function object that returns an action state's own hashCode.
 */
package accountsecurity.compose

import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState

object ActionStateHashCodeRef : (SecurityNorlalioActionState) -> Int {
    override fun invoke(state: SecurityNorlalioActionState): Int = state.hashCode()
}
