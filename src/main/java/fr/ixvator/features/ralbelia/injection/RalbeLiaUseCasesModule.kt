/*
 * Hilt module in SingletonComponent that binds the two ad use case interfaces to their
 * implementations. It lets consumers inject the interfaces.
 */
package fr.ixvator.features.ralbelia.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.ralbelia.usecases.GetRalbeLiaAdUseCase
import fr.ixvator.features.ralbelia.usecases.GetRalbeLiaAdUseCaseImpl
import fr.ixvator.features.ralbelia.usecases.GetAllHostRalbeLiaAdsUseCase
import fr.ixvator.features.ralbelia.usecases.GetAllHostRalbeLiaAdsUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface RalbeLiaUseCasesModule {

    @Binds
    fun bindGetRalbeLiaAdUseCase(getRalbeLiaAdUseCase: GetRalbeLiaAdUseCaseImpl): GetRalbeLiaAdUseCase

    /**
     * Each implementation must itself be injectable.
     */
    @Binds
    fun bindGetAllHostRalbeLiaAdsUseCase(getAllHostRalbeLiaAdsUseCase: GetAllHostRalbeLiaAdsUseCaseImpl): GetAllHostRalbeLiaAdsUseCase
}
