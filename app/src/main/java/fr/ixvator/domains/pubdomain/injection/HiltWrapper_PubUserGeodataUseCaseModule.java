/*
 * Installs PubUserGeodataUseCaseModule into the Hilt singleton component by including it from this
 * empty wrapper module.
 */
package fr.ixvator.domains.pubdomain.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PubUserGeodataUseCaseModule.class
)
@InstallIn(
    value = SingletonComponent.class
)
@dagger.Module(
    includes = PubUserGeodataUseCaseModule.class
)
public final class HiltWrapper_PubUserGeodataUseCaseModule {
}
