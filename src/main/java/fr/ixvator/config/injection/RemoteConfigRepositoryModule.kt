/*
 * Hilt module that makes FirebaseRemoteConfigRepository the RemoteConfigRepository used across the
 * singleton component.
 */
package fr.ixvator.config.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.config.FirebaseRemoteConfigRepository
import fr.ixvator.config.RemoteConfigRepository

@Module
@InstallIn(SingletonComponent::class)
interface RemoteConfigRepositoryModule {

    /**
     * Switching the remote config backend only requires changing this parameter type.
     */
    @Binds
    fun bind(impl: FirebaseRemoteConfigRepository): RemoteConfigRepository
}
