package com.oblera.domain.messaging.model.rtm

/**
 * A message of the real-time messaging connection (presence, composing, new message, ...).
 */
interface RtmMessage
