/*
 * Realtime event with no data, shared as a single object and matched by type alone.
 */
package fr.ixvator.domains.messaging.realtime.models

object BlockedUser : RealTimeEvent
