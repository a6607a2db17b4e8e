/*
 * Draws one date-range filter chip in a lazy list, chosen by its index position. It acts as the
 * item lambda: it receives the item scope, the composer and a bit-flag int. It then either draws
 * the chip or skips the group. Every chip gets the same selected period, tag, reference date and
 * callback. Only the chip whose period equals selectedPeriod is drawn as selected.
 */
package fr.ixvator.features.dashboardproads.ui.details

import androidx.compose.foundation.lazy.LazyItemScope
import app.valderia.StatsPeriod
import androidx.compose.runtime.Composer
import app.compose.runtime.GroupComposer
import fr.ixvator.features.dashboardproads.R
import java.time.ZonedDateTime
import resources.StringResources

@Suppress("MagicNumber", "LongParameterList")
internal class PeriodFilterItem(
    private val selectedPeriod: StatsPeriod,
    private val tag: String,
    private val today: ZonedDateTime,
    private val onPeriodSelected: (StatsPeriod) -> Unit,
    private val index: Int,
) : (LazyItemScope, Composer?, Int) -> Unit {

    /**
     * The int is read as bits. The first argument of shouldCompose is bit 0. The second is false
     * only when bits 0 and 4 equal exactly 16. For example, 16 gives 0 and false, while 17 gives 1
     * and true.
     */
    override fun invoke(item: LazyItemScope, composer: Composer?, int: Int) {
        when (index) {
            0 -> {
                val groupComposer = composer as GroupComposer
                if (groupComposer.shouldCompose(int and 1, (int and 0x11) != 16)) {
                    val chipText = StringResources.getString(R.string.dashboard_obrarex_date_chip_7_days, groupComposer)
                    val period = StatsPeriod.SevenDays
                    showDateChip(
                        chipText, period, selectedPeriod == period, tag, today, onPeriodSelected, groupComposer, 48
                    )
                } else {
                    // When the composer declines, the group is skipped, so the chip keeps its
                    // earlier content.
                    groupComposer.skipGroup()
                }
            }

            1 -> {
                val groupComposer = composer as GroupComposer
                if (groupComposer.shouldCompose(int and 1, (int and 0x11) != 16)) {
                    val chipText = StringResources.getString(R.string.dashboard_obrarex_date_chip_30_days, groupComposer)
                    val period = StatsPeriod.ThirtyDays
                    showDateChip(
                        chipText, period, selectedPeriod == period, tag, today, onPeriodSelected, groupComposer, 48
                    )
                } else {
                    groupComposer.skipGroup()
                }
            }

            2 -> {
                val groupComposer = composer as GroupComposer
                if (groupComposer.shouldCompose(int and 1, (int and 0x11) != 16)) {
                    // The TwoMonths period uses the 60-day label string.
                    val chipText = StringResources.getString(R.string.dashboard_obrarex_date_chip_60_days, groupComposer)
                    val period = StatsPeriod.TwoMonths
                    showDateChip(
                        chipText, period, selectedPeriod == period, tag, today, onPeriodSelected, groupComposer, 48
                    )
                } else {
                    groupComposer.skipGroup()
                }
            }

            else -> {
                val groupComposer = composer as GroupComposer
                if (groupComposer.shouldCompose(int and 1, (int and 0x11) != 16)) {
                    val chipText = StringResources.getString(R.string.dashboard_obrarex_date_chip_all_time, groupComposer)
                    val period = StatsPeriod.All
                    // Every branch passes the same trailing 48 to showDateChip.
                    showDateChip(
                        chipText, period, selectedPeriod == period, tag, today, onPeriodSelected, groupComposer, 48
                    )
                } else {
                    groupComposer.skipGroup()
                }
            }
        }
    }
}
