/*
 * Pairs a stored integration row with its actions, whose element type is unchecked.
 */
package app.attachments2

import app.entity.IntegrationEntity

data class Integration(
    val detail: IntegrationEntity,
    val integrationActions: List<*>
)
