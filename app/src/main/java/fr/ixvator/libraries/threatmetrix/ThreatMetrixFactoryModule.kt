/*
 * Dagger module that binds the handler and interceptor factory interfaces to their concrete
 * Factory classes. Injecting ThreatMetrixHandlerFactory gives
 * ConditionalThreatMetrixHandler.Factory, and injecting ThreatMetrixInterceptorFactory gives
 * ThreatMetrixInterceptor.Factory.
 */
package fr.ixvator.libraries.threatmetrix

import dagger.Binds
import dagger.Module
import fr.ixvator.libraries.threatmetrix.handler.ConditionalThreatMetrixHandler
import fr.ixvator.libraries.threatmetrix.handler.ThreatMetrixHandlerFactory
import fr.ixvator.libraries.threatmetrix.net.ThreatMetrixInterceptor
import fr.ixvator.libraries.threatmetrix.net.ThreatMetrixInterceptorFactory

@Module
public interface ThreatMetrixFactoryModule {

    @Binds
    public fun bindHandlerFactory(
        factory: ConditionalThreatMetrixHandler.Factory
    ): ThreatMetrixHandlerFactory

    @Binds
    public fun bindInterceptorFactory(
        factory: ThreatMetrixInterceptor.Factory
    ): ThreatMetrixInterceptorFactory
}
