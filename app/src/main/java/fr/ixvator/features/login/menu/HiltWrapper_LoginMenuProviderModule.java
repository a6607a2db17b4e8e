package fr.ixvator.features.login.menu;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs LoginMenuProviderModule into the ActivityRetainedComponent.
 */
@Module(
    includes = LoginMenuProviderModule.class
)
@OriginatingElement(
    topLevelClass = LoginMenuProviderModule.class
)
@InstallIn(ActivityRetainedComponent.class)
public final class HiltWrapper_LoginMenuProviderModule {
}
