/*
 * Exposes a flow of logout events for consumers to collect.
 */
package fr.ixvator.libraries.logouteventpublisher

import kotlinx.coroutines.flow.Flow

interface LogoutEventPublisher {

    val logoutEvent: Flow<LogoutEvent>
}
