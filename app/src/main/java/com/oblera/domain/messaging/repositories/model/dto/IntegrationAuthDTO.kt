/*
 * Holds the URL of an integration authorization flow.
 */
package com.oblera.domain.messaging.repositories.model.dto

class IntegrationAuthDTO(val flowUrl: String)
