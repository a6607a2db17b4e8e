/*
 * For each given conversation integration, runs an EXISTS check on conversation_integrations by
 * conversationId and integrationName. When no such row exists, it runs a SwitchDispatcher write
 * that carries the entity. Check and write alternate one entity at a time, each as its own
 * database call.
 */
package app.attachments2

import app.adoption.bridge.EntityInsertAdapter
import app.adview.lambdas.AppDatabase
import app.areacode.SwitchDispatcher
import app.entity.ConversationIntegrationsEntity
import app.navigation2.RoomQueryHelper

internal class IntegrationCleaner(
    val database: AppDatabase,
) {

    val batchLoader = EntityInsertAdapter(6)
    companion object {
        suspend fun deleteMissingIntegrations(
            ktor: IntegrationCleaner,
            integrations: List<ConversationIntegrationsEntity>,
        ) {
            for (convInte in integrations) {
                // IntegrationQuery with type 0 returns a Boolean from its EXISTS query, and this
                // cast relies on that.
                val existingIntegrationsEntity: Boolean = RoomQueryHelper.performSuspending(
                    ktor.database,
                    IntegrationQuery(
                        0,
                        convInte.integrationName,
                        convInte.conversationId,
                    ),
                    true,
                    false,
                ) as Boolean
                if (!existingIntegrationsEntity) {
                    RoomQueryHelper.performSuspending(
                        ktor.database,
                        SwitchDispatcher(25, ktor, convInte),
                        false,
                        true,
                    )
                }
            }
        }
    }
}
