/*
 * Installs SearchFeatureModule's bindings in the application-wide SingletonComponent by including
 * it in a Hilt module that declares that component.
 */
package fr.ixvator.usecases.searchfeatures.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = SearchFeatureModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchFeatureModule.class
)
public final class HiltWrapper_SearchFeatureModule {
}
