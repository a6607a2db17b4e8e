/*
 * Binds the tab and filter transformer interfaces to their Impl classes in the ViewModel
 * component. Hilt then supplies the Impl wherever a ViewModel asks for the interface. Hilt also
 * writes the bodies of these abstract methods.
 */
package fr.ixvator.features.proorders.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.features.proorders.filters.FiltersUIDataTransformer
import fr.ixvator.features.proorders.filters.FiltersUIDataTransformerImpl
import fr.ixvator.features.proorders.tabs.ProOrdersTabsUITransformer
import fr.ixvator.features.proorders.tabs.ProOrdersTabsUITransformerImpl

@Module
@InstallIn(ViewModelComponent::class)
internal interface ProOrdersModule {

    @Binds
    fun bindProOrdersTabsUITransformer(
        impl: ProOrdersTabsUITransformerImpl
    ): ProOrdersTabsUITransformer

    @Binds
    fun bindFiltersUIDataTransformer(
        impl: FiltersUIDataTransformerImpl
    ): FiltersUIDataTransformer
}
