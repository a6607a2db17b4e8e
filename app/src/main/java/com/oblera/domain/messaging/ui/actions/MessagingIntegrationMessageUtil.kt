/*
 * Reads the display fields of an integration message from the message's type-attribute map, with
 * one nullable extension per key. Each extractor returns null when the message, its attribute map
 * or the key is missing, so callers deal with absent fields by checking for null.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.message.Message

const val INTEGRATION_MESSAGE_IMAGE = "image"
const val INTEGRATION_MESSAGE_HEADER = "header"
const val INTEGRATION_MESSAGE_TEXT = "text"
const val INTEGRATION_MESSAGE_SUB_TEXT = "subText"
const val INTEGRATION_MESSAGE_LINK_LABEL = "label"
const val INTEGRATION_MESSAGE_LINK_URL = "link"
/**
 * The integration name is read from the key scope, not from a key that matches the constant's
 * name.
 */
const val INTEGRATION_MESSAGE_INTEGRATION_NAME = "scope"

fun Message?.extractIntegrationMessageImage(): String? = this?.typeAttributes?.get(INTEGRATION_MESSAGE_IMAGE)

fun Message?.extractIntegrationMessageHeader(): String? = this?.typeAttributes?.get(INTEGRATION_MESSAGE_HEADER)

fun Message?.extractIntegrationMessageText(): String? = this?.typeAttributes?.get(INTEGRATION_MESSAGE_TEXT)

fun Message?.extractIntegrationMessageSubText(): String? = this?.typeAttributes?.get(INTEGRATION_MESSAGE_SUB_TEXT)

fun Message?.extractIntegrationMessageLinkLabel(): String? = this?.typeAttributes?.get(INTEGRATION_MESSAGE_LINK_LABEL)

fun Message?.extractIntegrationMessageLinkUrl(): String? = this?.typeAttributes?.get(INTEGRATION_MESSAGE_LINK_URL)

fun Message?.extractIntegrationMessageIntegrationName(): String? = this?.typeAttributes?.get(INTEGRATION_MESSAGE_INTEGRATION_NAME)
