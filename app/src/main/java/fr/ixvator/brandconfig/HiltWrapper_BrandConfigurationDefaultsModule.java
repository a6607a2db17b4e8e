/*
 * Hilt module that includes BrandConfigurationDefaultsModule and installs it in
 * SingletonComponent, so its bindings can be injected across the whole application.
 */
package fr.ixvator.brandconfig;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        BrandConfigurationDefaultsModule.class
    }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = BrandConfigurationDefaultsModule.class
)
public final class HiltWrapper_BrandConfigurationDefaultsModule {
}
