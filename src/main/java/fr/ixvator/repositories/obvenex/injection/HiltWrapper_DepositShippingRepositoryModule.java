/*
 * Makes Hilt install the bindings of DepositShippingRepositoryModule into the activity-retained
 * component, which outlives configuration changes of a single activity.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = DepositShippingRepositoryModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = DepositShippingRepositoryModule.class
)
public final class HiltWrapper_DepositShippingRepositoryModule {
}
