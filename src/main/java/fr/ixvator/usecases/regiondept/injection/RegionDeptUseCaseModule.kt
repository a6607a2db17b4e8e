/*
 * Hilt module, installed in the singleton component, that makes Dagger supply
 * GetRegionDeptUseCaseImpl wherever GetRegionDeptUseCase is injected.
 */
package fr.ixvator.usecases.regiondept.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface RegionDeptUseCaseModule {

    @Binds
    fun binds(impl: GetRegionDeptUseCaseImpl): GetRegionDeptUseCase
}
