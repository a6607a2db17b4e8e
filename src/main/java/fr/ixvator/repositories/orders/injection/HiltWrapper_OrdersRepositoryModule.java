/*
 * Hilt wrapper that includes OrdersRepositoryModule and installs it in SingletonComponent, so its
 * bindings resolve from the singleton graph.
 */
package fr.ixvator.repositories.orders.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = OrdersRepositoryModule.class
)
@Module(
    includes = OrdersRepositoryModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_OrdersRepositoryModule {
}
