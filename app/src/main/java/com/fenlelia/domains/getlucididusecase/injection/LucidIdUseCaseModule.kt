/*
 * Hilt module in the singleton component that binds both LucidId use case interfaces to their
 * internal implementations. Callers therefore inject GetLucidIdUseCase or UpdateLucidIdUseCase
 * rather than the concrete classes. Each binding is abstract and has no body.
 */
package com.fenlelia.domains.getlucididusecase.injection

import com.fenlelia.domains.getlucididusecase.GetLucidIdUseCase
import com.fenlelia.domains.getlucididusecase.GetLucidIdUseCaseImpl
import com.fenlelia.domains.getlucididusecase.UpdateLucidIdUseCase
import com.fenlelia.domains.getlucididusecase.UpdateLucidIdUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface LucidIdUseCaseModule {

    @Binds
    fun bindGetLucidIdUseCase(impl: GetLucidIdUseCaseImpl): GetLucidIdUseCase

    @Binds
    fun bindUpdateLucidIdUseCase(impl: UpdateLucidIdUseCaseImpl): UpdateLucidIdUseCase
}
