/*
 * Hilt module that binds the two conformity tracking interfaces to their implementations, so a
 * class that asks for an interface receives the matching Impl instance.
 */
package fr.ixvator.features.lanmetra.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.features.lanmetra.tracking.ConformityContactFormTracking
import fr.ixvator.features.lanmetra.tracking.ConformityContactFormTrackingImpl
import fr.ixvator.features.lanmetra.tracking.ConformityValidationTracking
import fr.ixvator.features.lanmetra.tracking.ConformityValidationTrackingImpl

/**
 * Because the module is installed in ViewModelComponent, these bindings resolve only for
 * ViewModels and what they depend on.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class TrackingModule {

    @Binds
    abstract fun bindConformityContactFormTracking(
        conformityContactFormTrackingImpl: ConformityContactFormTrackingImpl
    ): ConformityContactFormTracking

    @Binds
    abstract fun bindConformityValidationTracking(
        conformityValidationTrackingImpl: ConformityValidationTrackingImpl
    ): ConformityValidationTracking
}
