/*
 * Realtime event with no data, kept as one shared instance and identified by type alone.
 */
package fr.ixvator.domains.messaging.realtime.models

object ReconnectingMessage : RealTimeEvent
