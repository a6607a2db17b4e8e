package fr.ixvator.features.dorbenex.info.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.dorbenex.info.fragments.DorbeNexFragment

/**
 * Lets dagger-android build a fragment-scoped subcomponent that injects
 * DorbeNexFragment, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DorbeNexFragmentModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDorbeNexFragmentInjector(): DorbeNexFragment
}
