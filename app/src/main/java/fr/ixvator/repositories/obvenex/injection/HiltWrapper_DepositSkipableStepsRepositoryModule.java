/*
 * Makes Hilt install the bindings of DepositSkipableStepsRepositoryModule into the
 * activity-retained component, so anything scoped there survives configuration changes of the
 * activity.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = DepositSkipableStepsRepositoryModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = DepositSkipableStepsRepositoryModule.class
)
public final class HiltWrapper_DepositSkipableStepsRepositoryModule {
}
