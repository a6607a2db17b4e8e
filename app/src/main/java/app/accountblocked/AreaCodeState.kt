package app.accountblocked

import areacode2.AreaCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * With no arguments the list holds a single entry, France with phone code 33.
 */
data class AreaCodeState(
    val value: ImmutableList<AreaCode> = arrayOf(
        AreaCode(
            isoName = "FR",
            countryCode = 33,
            countryFlag = "🇫🇷",
            countryName = "France",
        ),
    ).toImmutableList(),
)
