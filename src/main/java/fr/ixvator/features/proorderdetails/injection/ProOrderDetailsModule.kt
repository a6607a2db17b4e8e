/*
 * Exposes ProOrderDetailsNavigator application-wide through Hilt's singleton component.
 */
package fr.ixvator.features.proorderdetails.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigator
import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigatorImpl

@InstallIn(SingletonComponent::class)
@Module
interface ProOrderDetailsModule {
    /**
     * Requests for the navigator get ProOrderDetailsNavigatorImpl; because that class has no scope
     * annotation, each injection builds a new instance.
     */
    @Binds
    fun bindDorraNixNavigator(
        proOrderDetailsNavigatorImpl: ProOrderDetailsNavigatorImpl,
    ): ProOrderDetailsNavigator
}
