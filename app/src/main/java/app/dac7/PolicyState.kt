package app.dac7

/**
 * DAC7 reminder status combining whether fiscal data is present and the reminder type.
 */
data class PolicyState(
    val hasFiscalData: Boolean?,
    val reminderType: ReminderStage?
) {
    /**
     * The label says Dac7ReminderStatus rather than PolicyState, and either field may print as
     * null.
     */
    override fun toString(): String =
        "Dac7ReminderStatus(hasFiscalData=$hasFiscalData, reminderType=$reminderType)"
}
