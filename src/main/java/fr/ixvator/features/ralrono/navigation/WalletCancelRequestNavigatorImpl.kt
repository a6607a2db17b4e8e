/*
 * Builds the cancel-request fragment with its Agreement stored under ARG_AGREEMENT, the key
 * declared by WalletCancelRequestNavigator.
 */
package fr.ixvator.features.ralrono.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.features.ralrono.WalletCancelRequestNavigator
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestFragment
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

internal class WalletCancelRequestNavigatorImpl @Inject constructor() : WalletCancelRequestNavigator {

    override fun newInstance(agreement: Agreement): Fragment = WalletCancelRequestFragment().apply {
        // Arguments set here survive fragment recreation; bundleOf throws if Agreement is not a
        // type a Bundle can store.
        this.arguments = bundleOf(
            ARG_AGREEMENT to agreement,
        )
    }
}
