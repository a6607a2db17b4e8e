package app.ui.support

import android.database.SQLException
import app.fenlelio.MessagingHelper
import app.sqlite.SqlConnection
import app.sqlite.SqlStatement
import navigation.NavigationTab
import app.kyc.analytics.EntryPoint2

abstract class TableUtils : BoundaryChecker {
    abstract fun findPrevious(i: Int): Int

    abstract fun findNext(i: Int): Int

    override fun findNextBoundary(i: Int): Int = findNext(i)

    override fun findPreviousBoundary(i: Int): Int = findPrevious(i)

    /**
     * Returns findNext(i) only when a further boundary follows it. With boundaries at 5 and 9
     * after i it returns 5; if 5 is the last boundary it returns -1.
     */
    override fun nextCheckedBoundary(i: Int): Int {
        val k0 = findNext(i)
        if (k0 == -1) return -1
        val k1 = findNext(k0)
        return if (k1 == -1) -1 else k0
    }

    /**
     * Same check backwards: findPrevious(i) is returned only if findPrevious of that result is not
     * -1.
     */
    override fun checkOffset(i: Int): Int {
        val j0 = findPrevious(i)
        if (j0 == -1) return -1
        val j1 = findPrevious(j0)
        return if (j1 == -1) -1 else j0
    }

    companion object {
        fun dropFtsSyncTriggers(connection: SqlConnection) {
            // Names are gathered into a list first, so use closes the query statement before any
            // DROP TRIGGER runs on the same connection.
            val foundQuery = buildList {
                connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                    .use { stmt0 ->
                        while (stmt0.step()) {
                            add(stmt0.getText(0))
                        }
                    }
            }

            // Drop all detected triggers that are related to FTS content sync.
            for (triggerName in foundQuery) {
                if (triggerName.startsWith(TRIGGER_PREFIX)) {
                    MessagingHelper.execSql(connection, "DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        fun checkForeignKeys(db: SqlConnection, foreignKeysPragma: String) {
            // SQLite returns one row per violation, with the columns table, rowid, parent and
            // foreign key id. When step() yields a row, the statement is left on that row for
            // buildViolationMessage.
            db.prepare("PRAGMA foreign_key_check(`$foreignKeysPragma`)")
                .use { stmt0 ->
                    // Process the existing result set, if any.
                    if (stmt0.step()) {
                        val errorMessage: String = buildViolationMessage(stmt0)
                        throw SQLException(errorMessage)
                    }
                }
        }

        /**
         * Expects stmt0 to be positioned on a row already, since the do-while reads before it
         * steps. Distinct values of column 3 are counted apart from total rows: rows with ids 0, 0
         * and 1 report 2 different violations in 3 rows. For each id only the first parent table
         * seen is kept, and LinkedHashMap keeps the order in which ids were first seen.
         */
        fun buildViolationMessage(stmt0: SqlStatement): String {
            val violations = StringBuilder()
            var rowNumber = 0

            // This map will used the constraint index as the key in order to retrieve
            // additional information when iterating over the result set for
            // reporting.
            val violationMap: MutableMap<String, String> = LinkedHashMap()

            do {
                if (rowNumber == 0) {
                    violations.append("Foreign key violation(s) detected in '")
                    violations.append(stmt0.getText(0))
                    violations.append("'.\n")
                }

                val rowIndex = stmt0.getText(3)

                if (violationMap[rowIndex] == null) {
                    val table = stmt0.getText(2)
                    violationMap[rowIndex] = table
                }

                rowNumber++
            } while (stmt0.step())

            violations.append("Number of different violations discovered: ")
            violations.append(violationMap.keys.size)
            violations.append("\nNumber of rows in violation: ")
            violations.append(rowNumber)
            violations.append("\nViolation(s) detected in the following constraint(s):\n")

            for (entry in violationMap) {
                val parent = entry.value
                val constraintIndex = entry.key
                violations
                    .append("\tParent Table = ")
                    .append(parent)
                    .append(", Foreign Key Constraint Index = ")
                    .append(constraintIndex)
                    .append("\n")
            }

            return violations.toString()
        }


        /**
         * dropFtsSyncTriggers drops only triggers whose names start with this prefix.
         */
        private const val TRIGGER_PREFIX = "room_fts_content_sync_"


        /**
         * Home and Messaging have no entry point and yield null. The when has no else branch, so a
         * new NavigationTab value must be added here.
         */
        fun NavigationTab.toTabType(): EntryPoint2? {
            return when (this) {
                NavigationTab.Home, NavigationTab.Messaging -> null
                NavigationTab.MyTransactions -> EntryPoint2.Transaction
                NavigationTab.MyAccount -> EntryPoint2.MyAccount
                NavigationTab.MyEWallet -> EntryPoint2.EWallet
            }
        }
    }
}
