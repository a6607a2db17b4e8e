/*
 * Empty marker interface implemented by every event type in these models.
 */
package fr.ixvator.domains.messaging.realtime.models

interface RealTimeEvent
