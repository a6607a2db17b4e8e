/*
 * String constants naming the kinds of message content, such as text, image, file or location.
 */
package com.oblera.domain.messaging.model.message

const val MESSAGE_TYPE_FILE = "FILE"
const val MESSAGE_TYPE_IMAGE = "IMAGE"
const val MESSAGE_TYPE_LOCATION = "LOCATION"
const val MESSAGE_TYPE_SYSTEM = "SYSTEM"
const val MESSAGE_TYPE_TEXT = "TEXT"
const val MESSAGE_TYPE_INTEGRATION = "INTEGRATION"
