/*
 * Gives each calendar element a stable string tag that UI tests can use to find it. The month
 * label and the two navigation buttons are singletons with fixed tags, while each day gets a tag
 * built from its date.
 */
package fr.ixvator.libraries.melrevel.compose

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Test tags shared by the calendar components.
 */
sealed interface MelreVelTestTag {

    val tag: String

    object SelectedMonth : MelreVelTestTag {
        override val tag = "TestTag::SelectedMonth"
    }

    object SelectPreviousMonthButton : MelreVelTestTag {
        override val tag = "TestTag::SelectPreviousMonthButton"
    }

    object SelectNextMonthButton : MelreVelTestTag {
        override val tag = "TestTag::SelectNextMonthButton"
    }

    data class Day(val localDate: LocalDate) : MelreVelTestTag {
        /**
         * The tag is rebuilt on each read as "TestTag::Day" followed directly by the date as
         * year-month-day, zero-padded and joined with hyphens.
         */
        override val tag: String
            get() = "TestTag::Day${
                localDate.format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd"),
                )
            }"
    }
}
