/*
 * Hilt module installed in the singleton component that maps the accept and decline buyer offer
 * use case interfaces to their Impl classes, so injecting either interface supplies the matching
 * implementation.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.di

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.AcceptBuyerOfferUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.AcceptBuyerOfferUseCaseImpl
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.DeclineBuyerOfferUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.DeclineBuyerOfferUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface P2PLegacyKleinanzeigenTransactionModule {
    @Binds
    fun provideAcceptBuyerOfferUseCase(impl: AcceptBuyerOfferUseCaseImpl): AcceptBuyerOfferUseCase

    @Binds
    fun provideDeclineBuyerOfferUseCaseImpl(impl: DeclineBuyerOfferUseCaseImpl): DeclineBuyerOfferUseCase
}
