/*
 * Binds the four pro-order use case interfaces to their implementations inside Hilt's ViewModel
 * component, so a ViewModel that asks for an interface receives the matching Impl. Dagger must be
 * able to build each Impl itself, and these bindings cannot be injected into singleton-scoped
 * classes.
 */
package fr.ixvator.features.proorderdetails.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.domains.proorders.OpenIncidentUseCase
import fr.ixvator.domains.proorders.OpenIncidentUseCaseImpl
import fr.ixvator.domains.proorders.ReimburseUseCase
import fr.ixvator.domains.proorders.ReimburseUseCaseImpl
import fr.ixvator.domains.proorders.ValidatePickUpCodeUseCase
import fr.ixvator.domains.proorders.ValidatePickUpCodeUseCaseImpl
import fr.ixvator.domains.proorders.ValidateReturnAddressUseCase
import fr.ixvator.domains.proorders.ValidateReturnAddressUseCaseImpl

@InstallIn(ViewModelComponent::class)
@Module
abstract class ProOrderDetailsViewModelModule {
    @Binds
    abstract fun bindValidatePickUpCodeUseCase(
        impl: ValidatePickUpCodeUseCaseImpl,
    ): ValidatePickUpCodeUseCase

    @Binds
    abstract fun bindValidateReturnAddressUseCase(
        impl: ValidateReturnAddressUseCaseImpl,
    ): ValidateReturnAddressUseCase

    @Binds
    abstract fun bindReimburseUseCase(
        impl: ReimburseUseCaseImpl,
    ): ReimburseUseCase

    @Binds
    abstract fun bindOpenIncidentUseCase(
        impl: OpenIncidentUseCaseImpl,
    ): OpenIncidentUseCase
}
