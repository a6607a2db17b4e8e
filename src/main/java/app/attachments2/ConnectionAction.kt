/*
 * Connection callback that, for kind 0, returns the owner's partnerQuery.load result for the
 * payload, and for any other kind saves it through partnerWriter and returns Unit.
 */
package app.attachments2

import app.sqlite.SqlConnection
import app.entity.PartnerEntity

class ConnectionAction(
    private val owner: MessagingDaoHolder,
    private val payload: PartnerEntity,
    // 0 = query partner, other = save partner
    private val kind: Int,
) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? = when (kind) {
        0 -> owner.partnerQuery.load(connection, payload)
        else -> Unit.also { owner.partnerWriter.save(connection, payload) }
    }
}
