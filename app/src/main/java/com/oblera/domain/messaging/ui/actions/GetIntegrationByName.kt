/*
 * Returns the first integration whose name equals the given name, or null if none matches.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.Integration

class GetIntegrationByName() {
    fun execute(integrationName: String, integrations: List<Integration>): Integration? =
            integrations.firstOrNull { it.name == integrationName }
}
