/*
 * Hilt module installed in the activity-retained component. It binds
 * P2PConformityIncidentReasonRepository to P2PConformityValidationInfoRepositoryImpl, so injecting
 * the interface supplies that implementation.
 */
package fr.ixvator.repositories.lanmetra.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.repositories.lanmetra.P2PConformityIncidentReasonRepository
import fr.ixvator.repositories.lanmetra.P2PConformityValidationInfoRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class P2PConformityValidationRepositoryModule {

    @Binds
    abstract fun provideP2PConformityIncidentReasonRepository(
        repository: P2PConformityValidationInfoRepositoryImpl
    ): P2PConformityIncidentReasonRepository
}
