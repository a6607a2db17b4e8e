/*
 * Wires the referral data layer into Hilt at ViewModel scope. Requests for ReferralRepository
 * receive ReferralRepositoryImpl, and ReferralApiService is built as a Retrofit proxy from a
 * qualified Retrofit instance.
 */
package fr.ixvator.repositories.referral.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.referral.ReferralApiService
import fr.ixvator.repositories.referral.ReferralRepository
import fr.ixvator.repositories.referral.ReferralRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class ReferralRepositoryModule{

    @Binds
    internal abstract fun provideReferralRepository(
        repository: ReferralRepositoryImpl
    ): ReferralRepository

    companion object {

        @Provides
        fun provideApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            )
            retrofit: Retrofit
        ): ReferralApiService {

            return retrofit.create(ReferralApiService::class.java)
        }
    }
}
