/*
 * Gives integration code the Room database and the insert and update adapters that the call
 * objects use. countByNames runs a read-only count query over integration_configurations.
 * getOrInsertIntegrationId tries an insert first. If that reports -1, it looks up the existing row
 * by name and conversation, updates only its completed flag and returns the stored id.
 */
package app.attachments2

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.adoption.bridge.InsertAdapters
import app.entity.IntegrationEntity
import maps.projection.MultiActionLambda

class IntegrationRepository(
    val database: RoomDatabase
) {
    val integrationCache: InsertAdapters = InsertAdapters(8)

    val configCache: InsertAdapters = InsertAdapters(9)

    val integrationUpdateAdapter: UpdateAdapters = UpdateAdapters(1)

    companion object {
        @JvmStatic
        suspend fun countByNames(integrationRepository: IntegrationRepository, names: List<String>): Any? {
            val size = names.size
            val sqlBuilder = StringBuilder()
            sqlBuilder.append("SELECT COUNT(name) = ? FROM integration_configurations WHERE name IN (")
            // For names [a, b] this appends ?,? to give IN (?,?); size travels with the names to
            // MultiActionLambda, together with the leading COUNT(name) = ? placeholder.
            appendPlaceholders(sqlBuilder, names.size)
            val sql = sqlBuilder.append(")").toString()
            val db = integrationRepository.database

            return performSuspending(db, true, false, MultiActionLambda(
                sql,
                size,
                names,
                9
            ))
        }

        @JvmStatic
        suspend fun getOrInsertIntegrationId(integrationRepository: IntegrationRepository, actionResult: IntegrationEntity): Long {
            val insertedId = (performSuspending(integrationRepository.database, false, true, IntegrationFetchCall(
                integrationRepository,
                actionResult,
                0
            )) as Number).toLong()

            // -1 is read as no row inserted, so the existing row must be found and updated
            // instead.
            if (insertedId != -1L) {
                return insertedId
            } else {
                val conversationId = actionResult.conversationId
                val name = actionResult.name
                val db = integrationRepository.database

                // A null lookup result makes this cast throw.
                val fetchedActionResult = performSuspending(db, true, false, IntegrationQuery(
                    1,
                    name,
                    conversationId
                )) as IntegrationEntity

                // Keeps the stored id, conversation and name, and takes only completed from the
                // caller's entity.
                val itemToUpdate = IntegrationEntity(
                    integrationId = fetchedActionResult.integrationId,
                    conversationId = fetchedActionResult.conversationId,
                    name = fetchedActionResult.name,
                    completed = actionResult.completed
                )

                performSuspending(integrationRepository.database, false, true, IntegrationFetchCall(
                    integrationRepository,
                    itemToUpdate,
                    1
                ))

                return fetchedActionResult.integrationId
            }
        }
    }
}
