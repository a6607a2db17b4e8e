package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.dalrotix.entities.ZalraRixField

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * An empty optional value passes; any other value must match the rules regex and parse as MM/yyyy
 * before the current moment, else the rules error message is returned.
 */
fun ZalraRixField.IssuanceDateField.validate(value: String): Pair<Boolean, String?> {
    val regex = rules.regexp?.toRegex()

    return if (value.isEmpty() && !rules.isMandatory) {
        true to null
    } else if (regex != null && regex.matches(value)) {
        val monthYearDate = SimpleDateFormat("MM/yyyy", Locale.FRANCE).parse(value)
        val calendar = Calendar.getInstance().also { it.time = monthYearDate }
        // The parsed date is the first day of that month at midnight, so the current month already
        // counts as before today.
        val beforeToday = calendar.before(Calendar.getInstance())
        beforeToday to if (beforeToday) null else rules.regexpError
    } else {
        false to rules.regexpError
    }
}
