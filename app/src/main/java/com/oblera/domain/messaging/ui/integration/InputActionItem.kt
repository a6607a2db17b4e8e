/*
 * Wraps either an integration action or an integration provider as one row for the input action
 * list, and supplies the Diff comparisons that the adapter uses. Equality is decided by the action
 * when the new item has one, and otherwise by the provider.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.utils.Diff
import com.oblera.domain.messaging.utils.isNotNull

data class InputActionItem(
    val integrationAction: IntegrationAction? = null,
    val integrationProvider: IntegrationProvider? = null
) : Diff<InputActionItem> {

    /**
     * Inside run, the unqualified fields belong to newItem. A null newItem, or one with neither
     * field set, gives false.
     */
    override fun areItemsTheSame(newItem: InputActionItem?): Boolean = newItem?.run {
        integrationAction?.areItemsTheSame(this@InputActionItem.integrationAction)
            ?: integrationProvider?.areItemsTheSame(this@InputActionItem.integrationProvider) ?: false
    } ?: false

    override fun areContentsTheSame(newItem: InputActionItem?): Boolean = newItem?.run {
        integrationAction?.areContentsTheSame(this@InputActionItem.integrationAction)
            ?: integrationProvider?.areContentsTheSame(this@InputActionItem.integrationProvider) ?: false
    } ?: false

    fun hasIntegrationAction(): Boolean = integrationAction.isNotNull()
}
