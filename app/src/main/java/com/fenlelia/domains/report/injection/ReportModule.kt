/*
 * Hilt module installed in the singleton component, so requests for ReportUseCase anywhere in the
 * app are served by ReportUseCaseImpl.
 */
package com.fenlelia.domains.report.injection

import com.fenlelia.domains.report.ReportUseCase
import com.fenlelia.domains.report.ReportUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ReportModule {
    @Binds
    fun bindRepostUseCase(impl: ReportUseCaseImpl): ReportUseCase
}
