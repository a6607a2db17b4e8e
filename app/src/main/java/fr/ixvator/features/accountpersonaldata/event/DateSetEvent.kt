package fr.ixvator.features.accountpersonaldata.event

/**
 * Event-bus message posted by LBCDatePickerDialog with the date the user picked; month is
 * zero-based, as DatePicker and Calendar give it.
 */
data class DateSetEvent(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int
)
