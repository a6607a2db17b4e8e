/*
 * String constants naming API message kinds: integration, text, location and system.
 */
package com.oblera.domain.messaging.repositories.model.api

const val INTEGRATION = "ApiIntegrationMessage"
const val TEXT = "ApiTextMessage"
const val LOCATION = "ApiLocationMessage"
const val SYSTEM = "ApiSystemMessage"
