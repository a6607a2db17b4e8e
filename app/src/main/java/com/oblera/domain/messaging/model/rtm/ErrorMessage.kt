/*
 * Wraps a Throwable so that failures travel as RtmMessage values.
 */
package com.oblera.domain.messaging.model.rtm

class ErrorMessage(val throwable: Throwable) : RtmMessage
