/*
 * Reads the parts of a system message (image, header, texts, link label and URL, subtype) from the
 * message's type-attribute map. Each part is null when the message, the map or the key is absent.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.message.Message

const val SYSTEM_MESSAGE_SUBTYPE = "subtype"
const val SYSTEM_MESSAGE_IMAGE = "image"
const val SYSTEM_MESSAGE_HEADER = "header"
const val SYSTEM_MESSAGE_TEXT = "text"
const val SYSTEM_MESSAGE_SUB_TEXT = "subText"
const val SYSTEM_MESSAGE_LINK_LABEL = "label"
const val SYSTEM_MESSAGE_LINK_URL = "link"

fun Message?.extractSystemMessageImage(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_IMAGE)

fun Message?.extractSystemMessageHeader(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_HEADER)

fun Message?.extractSystemMessageText(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_TEXT)

fun Message?.extractSystemMessageSubText(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_SUB_TEXT)

fun Message?.extractSystemMessageLinkLabel(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_LINK_LABEL)

fun Message?.extractSystemMessageLinkUrl(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_LINK_URL)

/**
 * Unlike the other extractors, this one never returns null: a missing message, map or subtype key
 * gives an empty string.
 */
fun Message?.extractSystemMessageSubtype(): String = this?.typeAttributes?.get(SYSTEM_MESSAGE_SUBTYPE).orEmpty()
