/*
 * Finds the first integration context whose integrationName equals the given name, returning null
 * when the list has no match.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.IntegrationContext

class GetIntegrationContextByName() {
    fun execute(integrationName: String, integrationContextList: List<IntegrationContext>): IntegrationContext? =
            integrationContextList.firstOrNull { it?.integrationName == integrationName }
}
