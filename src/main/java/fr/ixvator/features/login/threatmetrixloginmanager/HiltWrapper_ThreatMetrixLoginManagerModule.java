/*
 * Installs the bindings of ThreatMetrixLoginManagerModule into Hilt's ViewModelComponent by
 * including that module, so graphs scoped to a ViewModel can resolve them.
 */
package fr.ixvator.features.login.threatmetrixloginmanager;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = ThreatMetrixLoginManagerModule.class
)
@InstallIn(
    ViewModelComponent.class
)
@OriginatingElement(
    topLevelClass = ThreatMetrixLoginManagerModule.class
)
public final class HiltWrapper_ThreatMetrixLoginManagerModule {
}
