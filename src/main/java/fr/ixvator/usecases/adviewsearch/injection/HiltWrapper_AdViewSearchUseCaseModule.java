/*
 * Installs AdViewSearchUseCaseModule into the application-wide SingletonComponent by including it
 * in a module marked for installation there.
 */
package fr.ixvator.usecases.adviewsearch.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AdViewSearchUseCaseModule.class
)
@dagger.Module(
    includes = AdViewSearchUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AdViewSearchUseCaseModule {
}
