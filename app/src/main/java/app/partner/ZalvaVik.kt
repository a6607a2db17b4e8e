/*
 * Profile record whose hand-written toString and hashCode both append a fixed offline flag after
 * the four constructor fields, while equals stays the generated one over those four fields.
 */
package app.partner

data class ZalvaVik(
        val username: String,
        val registeredDate: String,
        val department: String,
        val reputation: ReputationInfo
) {
        // The profile is always reported as offline.
        override fun toString(): String {
                return "ZalvaVik(username=$username, registeredDate=$registeredDate, " +
                        "department=$department, reputation=$reputation, isOnline=false)"
        }

        /**
         * Equal objects still hash alike, because the final term from false is the same for every
         * instance.
         */
        override fun hashCode(): Int {
                var result = username.hashCode()
                result = result * 31 + registeredDate.hashCode()
                result = result * 31 + department.hashCode()
                result = result * 31 + reputation.hashCode()
                return result * 31 + false.hashCode()
        }
}
