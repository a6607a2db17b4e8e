/*
 * Writes a boolean flag keyed by userId, either into a list in memory or into the partners table.
 * Kind 0 replaces one ad in a list. The other kinds run an UPDATE for the row whose userServerId
 * equals userId, and they differ only in the column named in the SQL.
 */
package app.ads.callbacks

import ad.dialogs.DashboardOnlineAdUi
import insurance.state.Holidays

/**
 * Flag updates selected by [kind]: 0 sets the holidays flag of the ad with id [userId] in a list,
 * 1 and 2 store the blocked or connected flag of the partner with that server id and return the changed row count.
 */
class PartnerUpdater(
    val value: Boolean,
    val userId: String,
    val kind: Int,
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val list = input as MutableList<Any?>
                // The lookup casts each element it visits to DashboardOnlineAdUi, so the list must
                // hold only ads up to the match; with no match, ad is null and nothing changes.
                val ad = list.firstOrNull { (it as DashboardOnlineAdUi).id == userId } as DashboardOnlineAdUi?
                val insurance = ad?.insurance
                // Only Holidays insurance is changed: the copy keeps its details and takes value
                // as the new flag, and ads with any other insurance stay as they are.
                if (insurance is Holidays) {
                    val updated = ad!!.copy(insurance = Holidays(insurance.details, value))
                    val index = list.indexOf(ad)
                    // indexOf gives -1 when the ad is absent, and this check turns that into an
                    // IllegalArgumentException before any write.
                    if (index < 0 || index > list.lastIndex) {
                        throw IllegalArgumentException("The element does not exist")
                    }
                    list[index] = updated
                    list[index]
                }
                return Unit
            }
            1 -> {
                // true is stored as 1 and false as 0, passed as a Long with position 1, while
                // userId goes with position 2, matching the order of the two placeholders in the
                // SQL.
                val blocked = if (value) 1 else 0
                val connection = input as g5.a_2
                val statement = connection.H0("UPDATE partners SET blocked = ? WHERE userServerId = ?")
                try {
                    statement.d(1, blocked.toLong())
                    statement.m(2, userId)
                    statement.D0()
                    return Xe.L3_2.b(connection)
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Same steps as kind 1, with connected in place of blocked.
                val connected = if (value) 1 else 0
                val connection = input as g5.a_2
                val statement = connection.H0("UPDATE partners SET connected = ? WHERE userServerId = ?")
                try {
                    statement.d(1, connected.toLong())
                    statement.m(2, userId)
                    statement.D0()
                    return Xe.L3_2.b(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}
