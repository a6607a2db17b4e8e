/*
 * Dagger bindings that expose ViewModelFactory as the ViewModelProvider.Factory and fill the
 * class-to-Provider map that the factory looks up.
 */
package io.didomi.sdk.core.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import io.didomi.sdk.core.injection.annotation.ViewModelKey
import io.didomi.sdk.core.injection.factory.ViewModelFactory
import io.didomi.sdk.purpose.ctv.TVPurposesViewModel
import io.didomi.sdk.purpose.mobile.PurposesViewModel

@Module
abstract class ViewModelModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds a PurposesViewModel entry to the map. A view model without such an entry makes the
     * factory throw IllegalArgumentException, unless a registered subtype matches the request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PurposesViewModel::class)
    abstract fun bindsPurposesViewModel(purposesViewModel: PurposesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TVPurposesViewModel::class)
    abstract fun bindsTVPurposesViewModel(tvPurposesViewModel: TVPurposesViewModel): ViewModel
}
