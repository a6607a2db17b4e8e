/*
 * Hilt module in the singleton component that makes every LibertyInitializer request resolve to
 * LibertyInitializerImpl.
 */
package fr.ixvator.libraries.pubinitializers.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubinitializers.LibertyInitializer
import fr.ixvator.libraries.pubinitializers.LibertyInitializerImpl

@Module
@InstallIn(SingletonComponent::class)
interface PubInitializersModule {

    /**
     * Dagger must be able to construct the implementation itself.
     */
    @Binds
    fun bindLibertyInitializer(impl: LibertyInitializerImpl): LibertyInitializer
}
