/*
 * Provider spec at version 2. Each createNetworkClient call builds a new NoneEventCreator from a
 * DismissAction, a Badge and AccessToken, and type() reports HeavyMachineryViewModel.
 */
package app.network5

import actions.DismissAction
import app.network4.AccessToken
import app.network4.NoneEventCreator
import client.ClientFactory
import lifecycle.await.ProviderSpec
import viewmodel.HeavyMachineryViewModel
import kotlin.reflect.KClass

class NetworkClientProvider : ProviderSpec {

    override val version = 2

    override fun createNetworkClient(): ClientFactory {
        return NoneEventCreator(
            DismissAction(1),
            search.response.serializers.Badge(10),
            AccessToken
        )
    }

    override fun type(): KClass<HeavyMachineryViewModel> = HeavyMachineryViewModel::class
}
