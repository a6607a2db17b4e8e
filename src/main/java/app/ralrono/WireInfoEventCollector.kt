/*
 * Maps wire info states to screen actions. A finished state ends the host activity, while a
 * dismissed state closes only this fragment.
 */
package app.ralrono

import fr.ixvator.features.ralrono.ui.wire.WireInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WireInfoEventCollector(private val fragment: WireInfoFragment) {

    fun launchDispatch(scope: CoroutineScope) = scope.launch {
        handle(fragment.wireState())
    }

    suspend fun handle(event: WireListener) {
        when (event) {
            WireInfoFinished -> fragment.requireActivity().finish()
            WireInfoDismissed -> fragment.dismiss()
        }
    }
}
