/*
 * Hilt module, installed in the activity-retained component, that binds the billing-address use
 * case interface to its implementation.
 */
package fr.ixvator.dalbevia.ui.billing

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class BillingUseCaseModule {

    @Binds
    abstract fun bindIsBillingAddressEnabledUseCase(
        impl: IsBillingAddressEnabledUseCaseImpl
    ): IsBillingAddressEnabledUseCase
}
