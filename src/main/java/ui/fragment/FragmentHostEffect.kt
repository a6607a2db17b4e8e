package ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.compose.`AndroidFragmentKt$AndroidFragment$3$1$fragment$1$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.compose.runtime.PeriodHolder
import kotlin.jvm.internal.Ref

/**
 * On invoke, finds the fragment in the [container] or creates and adds one of [fragmentClass], hands it to
 * [updateBlock] and returns a [FragmentRemoveEffect] for it.
 */
class FragmentHostEffect(
    private val fragmentManager: FragmentManager,
    private val container: FragmentContainerState,
    private val context: Context,
    private val fragmentClass: Class<*>,
    private val updateBlock: MutableState<(Fragment) -> Unit>,
    private val stateHolder: FragmentStateHolder,
    private val arguments: Bundle?,
    private val containerId: Int
) : (DisposableEffectScope) -> PeriodHolder {

    /**
     * Creates committed here so the same flag is shared with the FragmentRemoveEffect returned
     * below.
     */
    override fun invoke(scope: DisposableEffectScope): PeriodHolder {
        // Set when the fragment has to be added after the manager's state was saved
        val committed = Ref.BooleanRef()
        // Looks up an existing fragment by the container view id first and creates one only when
        // none is found.
        val fragment = fragmentManager.E(container.view().id)
            ?: fragmentManager.M()
                .a(context.classLoader, fragmentClass.name).apply {
                    // Restore the previously saved state before the fragment is created
                    setInitialSavedState(stateHolder.savedState.value)
                    // The arguments are set before the fragment is added, so the fragment sees
                    // them from its first lifecycle step.
                    setArguments(this@FragmentHostEffect.arguments)
                    val transaction = androidx.fragment.app.a_2(this@FragmentHostEffect.fragmentManager)
                    // This flag is set on the transaction before the fragment is added to the
                    // container.
                    transaction.r = true
                    // The container id is used as the fragment's tag
                    transaction.c(container.view(), this, containerId.toString())

                    // When T is set, the add goes through t and the flag tells removal to use the
                    // same path.
                    if (this@FragmentHostEffect.fragmentManager.T()) {
                        committed.element = true
                        // Registers a lifecycle observer that is given both the flag and the
                        // fragment.
                        lifecycle.a(`AndroidFragmentKt$AndroidFragment$3$1$fragment$1$1`(committed, this))
                        transaction.t()
                    } else {
                        transaction.s()
                    }
                }

        // Runs for found and newly created fragments alike, after the fragment is resolved.
        fragmentManager.onContainerAvailable(container.view())
        // Hand the fragment to the current update block
        updateBlock.value(fragment)
        // The remove effect captures this same fragment and flag for dispose.
        return FragmentRemoveEffect(fragmentManager, fragment, stateHolder, committed)
    }
}
