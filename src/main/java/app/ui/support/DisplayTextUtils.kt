/*
 * Stateless text and view helpers: rewriting an equipment-type prefix, starting a floating action
 * mode, building snake-case keys and labelling a date as today, yesterday or a full date.
 */
package app.ui.support

import android.content.Context
import android.view.ActionMode
import androidx.compose.ui.platform.AndroidComposeView
import app.text3.StringUtils
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object DisplayTextUtils {
    /**
     * Replaces every case-insensitive match and leaves the rest of the text as it is, so
     * MATPRO_AGRICULTURE_EQUIPMENT_TYPE_TRACTOR becomes mp_agri_equip_type_TRACTOR.
     */
    fun normalizeAgriEquipmentType(equipmentType: String) =
        equipmentType
            .replace("matpro_agriculture_equipment_type", "mp_agri_equip_type", ignoreCase = true)

    fun startActionMode(
        view: AndroidComposeView,
        callback: ActionMode.Callback,
    ): ActionMode? {
        return view.startActionMode(callback, ActionMode.TYPE_FLOATING)
    }

    /**
     * Each run of non-alphanumeric characters becomes a single underscore, and runs at the edges
     * are kept, so "Hello, World!" gives "hello_world_".
     */
    fun String.toSnakeKey(): String {
        return StringUtils.stripAccents(this)
            .lowercase(Locale.ROOT)
            .replace("[^0-9a-zA-Z]+".toRegex(), "_")
    }

    fun formatRelativeDay(currentDate: ZonedDateTime, context: Context): String {
        val todayDate = LocalDate.now()
        val yesterDate = todayDate.minusDays(1)
        val todayFormat =
            context.getString(app.R.string.pro_account_profile_revolving_bank_today).lowercase(Locale.ROOT)
        val yesterFormat =
            context.getString(app.R.string.pro_account_profile_revolving_bank_yesterday)
                .lowercase(Locale.ROOT)

        // Today and yesterday come from LocalDate.now() in the system zone. Any other day uses the
        // dd MMMM yyyy pattern, which formats currentDate in the default locale.
        val formattedDate = currentDate.toLocalZone().toLocalDate()
        return when (formattedDate) {
            todayDate -> todayFormat
            yesterDate -> yesterFormat
            else -> currentDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
        }
    }
}
