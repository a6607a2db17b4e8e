/*
 * Hilt module that binds the job candidate space interfaces to their implementations in the
 * singleton component. The mapper and navigator are scoped and shared app-wide, while the
 * formatter and trigger are unscoped, so each injection gets a new instance.
 */
package com.fenlelia.features.jobcandidatespace.di

import com.fenlelia.features.jobcandidatespace.JobApplicationDataMapper
import com.fenlelia.features.jobcandidatespace.JobApplicationDataMapperImpl
import com.fenlelia.features.jobcandidatespace.dates.JobDateFormatter
import com.fenlelia.features.jobcandidatespace.dates.JobDateFormatterImpl
import com.fenlelia.features.jobcandidatespace.navigation.PelveTiaSpaceNavigator
import com.fenlelia.features.jobcandidatespace.navigation.PelveTiaSpaceNavigatorImpl
import com.fenlelia.features.refresh.Trigger
import com.fenlelia.features.refresh.TriggerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class JobApplicationModule {

    /**
     * Unscoped, so each injection site receives its own JobDateFormatterImpl.
     */
    @Binds
    abstract fun bindJobDateFormatter(
        formatter: JobDateFormatterImpl
    ): JobDateFormatter

    @Binds
    @Singleton
    abstract fun bindJobApplicationDataMapper(
        mapper: JobApplicationDataMapperImpl
    ): JobApplicationDataMapper

    @Binds
    @Singleton
    abstract fun bindPelveTiaSpaceNavigator(
        navigator: PelveTiaSpaceNavigatorImpl
    ): PelveTiaSpaceNavigator

    /**
     * Unscoped like the formatter, so TriggerImpl is not shared between injection sites.
     */
    @Binds
    abstract fun bindTrigger(
        handler: TriggerImpl
    ): Trigger
}
