/*
 * Registers ClientModule's bindings in ActivityRetainedComponent, so the objects it provides live
 * as long as that component, which outlives configuration changes of an activity.
 */
package fr.ixvator.connect.internal.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = ClientModule.class)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(topLevelClass = fr.ixvator.connect.internal.injection.ClientModule.class)
public final class HiltWrapper_ClientModule {
}
