/*
 * Pairs an integration name with its actions, which are empty when none are given.
 */
package com.oblera.domain.messaging.model

data class IntegrationContext(
    val integrationName: String,
    val integrationActionList : List<IntegrationAction> = emptyList()
)
