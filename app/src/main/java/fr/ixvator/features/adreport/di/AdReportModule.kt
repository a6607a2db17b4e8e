/*
 * Binds the report tracker and report use case interfaces to their implementations in Hilt's
 * singleton component, so every injection of AdReportUseCase receives AdReportV2UseCase.
 */
package fr.ixvator.features.adreport.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.adreport.AdReportUseCase
import fr.ixvator.features.adreport.AdReportV2UseCase
import fr.ixvator.features.adreport.tracking.AdReportTracker
import fr.ixvator.features.adreport.tracking.AdReportTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class AdReportModule {

    @Binds
    abstract fun provideAdReportTracker(impl: AdReportTrackerImpl): AdReportTracker

    @Binds
    abstract fun provideAdReportUseCase(impl: AdReportV2UseCase): AdReportUseCase

}
