/*
 * Makes Hilt install the bindings of DynamicFormRepositoryModule into the activity-retained
 * component, so anything scoped there survives configuration changes of the activity.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = DynamicFormRepositoryModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = DynamicFormRepositoryModule.class
)
public final class HiltWrapper_DynamicFormRepositoryModule {
}
