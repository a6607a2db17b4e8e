/*
 * Binds the shipping pro tracker in ActivityRetainedComponent, so it can be injected in
 * activity-retained scope and below, but not from singletons.
 */
package fr.ixvator.features.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.features.obvenex.tracking.ShippingProTracker
import fr.ixvator.features.obvenex.tracking.ShippingProTrackerImpl

@InstallIn(ActivityRetainedComponent::class)
@Module
abstract class ObveNexTrackingModule {

    @Binds
    internal abstract fun bindShippingProTracker(
        impl: ShippingProTrackerImpl
    ): ShippingProTracker
}
