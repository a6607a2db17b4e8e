/*
 * Holds a one-minute duration, returned by a lambda each call.
 */
package fr.ixvator.repositories.messaging

import kotlin.time.Duration.Companion.minutes

private val realtimeTimeout = { 1.minutes }
