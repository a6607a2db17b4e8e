/*
 * Provides a no-argument callback that asks the graph view model to end the unblock process.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

class EndUnblockProcessAction(private val receiver: AccountBlockedNavGraphViewModel): () -> Unit {

    override fun invoke() {

        receiver.endUnblockProcess()
    }
}
