/*
 * Wires the report feature into Hilt's singleton component. Requests for ReportRepository resolve
 * to ReportRepositoryImpl. ReportApiService is created by the Retrofit instance qualified as
 * authenticated and using KotlinX serialization.
 */
package com.fenlelia.repository.report.injection

import com.fenlelia.domains.report.repository.ReportRepository
import com.fenlelia.repository.report.ReportRepositoryImpl
import com.fenlelia.repository.report.api.ReportApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class ReportRepositoryModule {

    /**
     * Binds instead of constructing, so Hilt must be able to build ReportRepositoryImpl itself.
     */
    @Binds
    internal abstract fun provideUserReportRepository(repository: ReportRepositoryImpl): ReportRepository

    companion object {
        @Provides
        internal fun provideReportApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit
        ): ReportApiService = retrofit.create(ReportApiService::class.java)
    }
}
