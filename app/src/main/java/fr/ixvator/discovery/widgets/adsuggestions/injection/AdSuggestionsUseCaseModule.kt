/*
 * Declares no bindings of its own and only pulls DiscoveryAdSuggestionRepositoryModule into any
 * component that installs it.
 */
package fr.ixvator.discovery.widgets.adsuggestions.injection

import dagger.Module
import fr.ixvator.repositories.discoveryadsuggestion.injection.DiscoveryAdSuggestionRepositoryModule

@Module(includes = [DiscoveryAdSuggestionRepositoryModule::class])
internal interface AdSuggestionsUseCaseModule
