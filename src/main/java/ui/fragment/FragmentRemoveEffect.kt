package ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.compose.runtime.PeriodHolder
import kotlin.jvm.internal.Ref

/**
 * On dispose, stores the fragment's saved state in [stateHolder] and removes the fragment.
 */
class FragmentRemoveEffect(
    private val fragmentManager: FragmentManager,
    private val fragment: Fragment,
    private val stateHolder: FragmentStateHolder,
    private val committed: Ref.BooleanRef
) : PeriodHolder {

    /**
     * Saves the fragment's state before removing it, so the next host can restore it.
     */
    override fun dispose() {
        stateHolder.savedState.value = fragmentManager.g0(fragment)

        // Set when the fragment was added after the manager's state had already been saved
        if (committed.element) {
            // A fragment added after state saving is removed the same way it was added, through t.
            val transaction = androidx.fragment.app.a_2(fragmentManager)
            transaction.j(fragment)
            transaction.t()
        } else {
            // Removal is skipped when T is set, so no transaction is committed in that state.
            if (!fragmentManager.T()) {
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                transaction.j(fragment)
                transaction.s()
            }
        }
    }
}
