/*
 * Installs SubscriptionBookingRepositoryModule into Hilt's SingletonComponent by including it,
 * which makes its bindings available application-wide; @OriginatingElement points back to that
 * module.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = SubscriptionBookingRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SubscriptionBookingRepositoryModule.class
)
public final class HiltWrapper_SubscriptionBookingRepositoryModule {
}
