/*
 * Dagger module with no bindings of its own. It includes PubSponsoredContentRepositoryModule and,
 * through InstallIn, places it in Hilt's SingletonComponent.
 */
package fr.ixvator.repositories.pubsponsoredcontent.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PubSponsoredContentRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubSponsoredContentRepositoryModule.class
)
public final class HiltWrapper_PubSponsoredContentRepositoryModule {
}
