/*
 * Declares a Dagger module with no bindings of its own that only includes the repository module.
 */
package fr.ixvator.usecases.pubsponsoredmap.injections

import dagger.Module
import fr.ixvator.repositories.pubsponsoredmap.injection.PubSolreTorRepositoryModule

@Module(includes = [PubSolreTorRepositoryModule::class])
interface PubSolreTorUseCaseModule {
}
