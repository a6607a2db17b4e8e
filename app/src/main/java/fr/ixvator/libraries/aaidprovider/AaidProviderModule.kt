package fr.ixvator.libraries.aaidprovider

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Module used to provide instances of the [AaidProvider] class.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface AaidProviderModule {

    /**
     * Bind [aaidImpl] implementation of [AaidProvider] to [AaidProvider] type.
     */
    @Singleton
    @Binds
    fun bindsAaidProvider(aaidImpl: AaidProviderImpl): AaidProvider
}
