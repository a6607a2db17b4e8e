/*
 * Hilt module installed in the ViewModel component; it supplies the Impl class wherever the
 * password mapper interface is injected.
 */
package fr.ixvator.features.braladex.mappers

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal interface MappersModule {
    @Binds
    fun bindPasswordMapper(
        impl: NorlalioResultPasswordInformationMapper.Impl
    ): NorlalioResultPasswordInformationMapper
}
