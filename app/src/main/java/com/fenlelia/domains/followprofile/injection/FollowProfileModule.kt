/*
 * Hilt module in the singleton component that binds GetFollowingCountsUseCase to
 * GetFollowingCountsUseCaseImpl, so callers depend only on the interface.
 */
package com.fenlelia.domains.followprofile.injection

import com.fenlelia.domains.followprofile.GetFollowingCountsUseCase
import com.fenlelia.domains.followprofile.GetFollowingCountsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface FollowProfileModule {

    /**
     * Abstract binding with no body: Hilt supplies impl wherever the interface is requested.
     */
    @Binds
    fun bindsGetFollowCountsUseCase(
        impl: GetFollowingCountsUseCaseImpl
    ): GetFollowingCountsUseCase
}
