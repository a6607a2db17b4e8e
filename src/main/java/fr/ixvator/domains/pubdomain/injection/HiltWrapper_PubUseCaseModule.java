/*
 * Places PubUseCaseModule in the Hilt singleton component through an empty module that includes
 * it.
 */
package fr.ixvator.domains.pubdomain.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PubUseCaseModule.class
)
@InstallIn(
    value = SingletonComponent.class
)
@dagger.Module(
    includes = PubUseCaseModule.class
)
public final class HiltWrapper_PubUseCaseModule {
}
