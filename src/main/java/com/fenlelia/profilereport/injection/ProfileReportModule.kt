/*
 * Hilt binding that supplies the internal ProfileReportNavigatorImpl wherever the public
 * ProfileReportNavigator is injected, so callers depend only on the interface.
 */
package com.fenlelia.profilereport.injection

import com.fenlelia.profilereport.ProfileReportNavigator
import com.fenlelia.profilereport.navigation.ProfileReportNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ProfileReportModule {

    @Binds
    fun provideNavigator(profileReportNavigatorImpl: ProfileReportNavigatorImpl): ProfileReportNavigator
}
