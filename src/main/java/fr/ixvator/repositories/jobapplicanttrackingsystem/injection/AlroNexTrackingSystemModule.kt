/*
 * Hilt module, scoped to the ViewModel component, that wires the applicant tracking repository. A
 * companion @Provides builds the Retrofit API service from one qualified Retrofit instance, and an
 * abstract @Binds serves the implementation wherever the domain interface is injected.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.domains.jobdirectapply.repository.AlroNexTrackingSystem
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.jobapplicanttrackingsystem.AlroNexTrackingSystemImpl
import fr.ixvator.repositories.jobapplicanttrackingsystem.JobAtsApiService
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class AlroNexTrackingSystemModule {

    companion object {
        @Provides
        fun provideJobAtsApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit
        ): JobAtsApiService = retrofit.create(JobAtsApiService::class.java)
    }

    /**
     * Exposes the implementation through the domain interface; callers depend only on
     * AlroNexTrackingSystem.
     */
    @Binds
    internal abstract fun provideAlroNexTrackingSystem(repository: AlroNexTrackingSystemImpl): AlroNexTrackingSystem
}
