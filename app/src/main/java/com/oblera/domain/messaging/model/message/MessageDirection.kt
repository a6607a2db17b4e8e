/*
 * String values for a message's incoming or outgoing direction.
 */
package com.oblera.domain.messaging.model.message

const val MESSAGE_DIRECTION_IN = "in"
const val MESSAGE_DIRECTION_OUT = "out"
