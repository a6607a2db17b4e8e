/*
 * One predefined message, pairing a key and a label with its message text.
 */
package com.fenlelia.domains.predefinedmessages.models

data class PredefinedMessage(
    val key: String,
    val label: String,
    val message: String,
)
