/*
 * Turns a fixed action code into a side effect on AccountPortalPartFragment. Most codes post a
 * fragment result under one of several request keys and return Done. Code 3 instead builds and
 * returns an initializer that registers a factory for CustomerServiceWebViewViewModel.
 * PartComposeLambda creates these with codes 0, 1, 2, 4, 5 and 6 as remembered callbacks for the
 * dashboard.
 */
package account.portal.part

import android.os.Bundle
import base.Done
import blocks.FactoryBlock
import bundles.Bundles
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import functions.Lambda0
import initializer.InitializerBuilder
import results.FragmentResults
import webview.CustomerServiceWebViewViewModel

class PartActionLambda(
    val fragment: AccountPortalPartFragment,
    val kind: Int
) : Lambda0 {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                FragmentResults.send(Bundle.EMPTY, fragment, "logoutRequestKey")
                return Done
            }
            1 -> {
                FragmentResults.send(Bundles.create(), fragment, "switchAccountAccountDissociatedRequestKey")
                return Done
            }
            2 -> {
                FragmentResults.send(Bundles.create(), fragment, "switchAccountErrorRequestKey")
                return Done
            }
            3 -> {
                val factory = fragment.customerServiceWebViewViewModelFactory
                val builder = InitializerBuilder(13)
                val block = FactoryBlock(16, factory)
                builder.add(CustomerServiceWebViewViewModel::class, block)
                // Code 3 returns the built initializer rather than Done, so its caller receives a
                // different kind of result from every other code.
                return builder.build()
            }
            4 -> {
                FragmentResults.send(Bundles.create(), fragment, "switchAccountRequestKey")
                return Done
            }
            5 -> {
                FragmentResults.send(Bundles.create(), fragment, "switchAccountErrorRequestKey")
                return Done
            }
            else -> {
                // Any code not listed, such as 6 used for the error dialog's logout, posts the
                // same logout result as code 0.
                FragmentResults.send(Bundle.EMPTY, fragment, "logoutRequestKey")
                return Done
            }
        }
    }
}
