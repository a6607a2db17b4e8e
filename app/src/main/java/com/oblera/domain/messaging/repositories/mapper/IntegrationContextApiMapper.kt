/*
 * Turns API integration context results into IntegrationContext models in two passes. The first
 * pass filters the results and the second builds each context together with its actions.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.repositories.model.api.IntegrationContextApiResult
import com.oblera.domain.messaging.utils.isNotNull

class IntegrationContextApiMapper() {

    fun apply(apiList: List<IntegrationContextApiResult>?): List<IntegrationContext> {
        // A null input gives an empty list rather than an error.
        apiList ?: return emptyList()

        // Keeps only results whose isNotCompleted is true and whose integrationName is not null.
        // All others are dropped, and the input order is kept.
        val completedList: MutableList<IntegrationContextApiResult> = ArrayList()
        for (api in apiList) {
            val isReady = api.isNotCompleted
            if (isReady) {
                if (api.integrationName.isNotNull()) {
                    completedList.add(api)
                }
            }
        }

        val list = ArrayList<IntegrationContext>(completedList.size)
        for (api in completedList) {
            val actions: MutableList<IntegrationAction>
            if (api.actionApiResults.isNotEmpty()) {
                actions = ArrayList(api.actionApiResults.size)
                for (action in api.actionApiResults) {
                    // Each action is tagged with the name of the integration it came from.
                    actions.add(IntegrationAction.create(action.label, action.href, api.integrationName))
                }
            } else {
                // A context with no actions is still returned, with an empty action list.
                actions = ArrayList()
            }
            list.add(IntegrationContext(api.integrationName, actions))
        }
        return list
    }
}
