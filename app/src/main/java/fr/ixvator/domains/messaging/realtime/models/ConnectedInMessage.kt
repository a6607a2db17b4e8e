/*
 * Realtime event with no data, shared as a single object and told apart from its peers by type
 * only.
 */
package fr.ixvator.domains.messaging.realtime.models

object ConnectedInMessage : RealTimeEvent
