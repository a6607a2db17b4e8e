/*
 * Tells Hilt which implementation to supply for each of the four order use-case interfaces, so
 * callers depend only on the interfaces. The module is installed in the singleton component, which
 * makes these bindings available across the whole app.
 */
package fr.ixvator.domains.proorders.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.proorders.AggregatedOrdersInfoUseCase
import fr.ixvator.domains.proorders.AggregatedOrdersInfoUseCaseImpl
import fr.ixvator.domains.proorders.GetCountForOrderUseCase
import fr.ixvator.domains.proorders.GetCountForOrderUseCaseImpl
import fr.ixvator.domains.proorders.GetFiltersUseCase
import fr.ixvator.domains.proorders.GetFiltersUseCaseImpl
import fr.ixvator.domains.proorders.GetOrdersUseCase
import fr.ixvator.domains.proorders.GetOrdersUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface ProOrdersModule {

    /**
     * Dagger builds the implementation named by the parameter, so that class must be injectable;
     * switching implementations only means changing this parameter type.
     */
    @Binds
    fun bindGetOrdersUseCase(impl: GetOrdersUseCaseImpl): GetOrdersUseCase

    @Binds
    fun bindGetFiltersUseCase(impl: GetFiltersUseCaseImpl): GetFiltersUseCase

    @Binds
    fun bindGetCountForOrderUseCase(impl: GetCountForOrderUseCaseImpl): GetCountForOrderUseCase

    @Binds
    fun bindAggregatedOrderUseCase(impl: AggregatedOrdersInfoUseCaseImpl): AggregatedOrdersInfoUseCase
}
