/*
 * Acts as a function that places a payment controller into a fragment container, given the
 * container view, the fragment manager and the container id. The first element of the controller
 * pair must be a Fragment and the second a back-stack name. The mode chooses between a direct
 * transaction and the bottom-sheet navigator.
 */
package app.ui.premium

import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.navigation2.BottomSheetNavigator
import app.paymentconfirmation.FragmentProvider

internal class PaymentFragmentTransaction(
    val controller: Pair<*, *>,
    val mode: Int,
) : (FragmentContainerView, FragmentManager, Int) -> Unit {
    override fun invoke(view: FragmentContainerView, fragmentManager: FragmentManager, id: Int) {
        // Mode 0 adds the controller fragment directly; any other mode goes through the navigator
        when (mode) {
            // The cast requires controller.first to be a Fragment, otherwise it throws; the
            // fragment goes into container id under a fixed tag.
            0 -> BackStackRecord(fragmentManager).k(id, controller.first as Fragment, "payment_controller_fragment_tag").g()
            else ->
                BottomSheetNavigator.show(
                    fragmentManager = fragmentManager,
                    containerId = id,
                    backStackName = controller.second as String,
                    isFullScreen = false,
                    fragmentProvider = FragmentProvider(controller, 0)
                )
        }
    }
}
