/*
 * Hilt module installed in the singleton component that binds the PubButtonTextModel interface to
 * PubButtonTextModelImpl, so injecting the interface provides the implementation.
 */
package fr.ixvator.libraries.pubcore.injections

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import fr.ixvator.libraries.pubcore.models.PubButtonTextModelImpl

@InstallIn(SingletonComponent::class)
@Module
interface PubCoreModule {

    @Binds
    fun bindPubButtonTextModel(impl: PubButtonTextModelImpl): PubButtonTextModel
}
