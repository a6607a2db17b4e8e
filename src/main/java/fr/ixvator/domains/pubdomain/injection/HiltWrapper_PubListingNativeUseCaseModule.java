/*
 * Installs PubListingNativeUseCaseModule into the Hilt singleton component by including it from an
 * empty wrapper module.
 */
package fr.ixvator.domains.pubdomain.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PubListingNativeUseCaseModule.class
)
@InstallIn(
    value = SingletonComponent.class
)
@dagger.Module(
    includes = PubListingNativeUseCaseModule.class
)
public final class HiltWrapper_PubListingNativeUseCaseModule {
}
