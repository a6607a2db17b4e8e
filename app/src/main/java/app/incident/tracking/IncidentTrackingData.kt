package app.incident.tracking

/**
 * Equality and copy come from the three constructor properties only, so two instances with the
 * same step, action and value compare equal.
 */
data class IncidentTrackingData(
    val stepName: String,
    val action: String,
    val actionValue: String?,
) {
    /**
     * The same constant for every instance, so equal objects still get equal hashes.
     */
    private val projectName: String = "conformity_incident"

    // The fixed project name takes part in the hash but not in equality.
    override fun hashCode(): Int {
        var result = projectName.hashCode()
        result = result * 31 + stepName.hashCode()
        result = result * 31 + action.hashCode()
        result = result * 31 + (actionValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike the generated form, this text also lists the fixed project name.
     */
    override fun toString(): String =
        "IncidentTrackingData(projectName=$projectName, stepName=$stepName, action=$action, actionValue=$actionValue)"
}
