/*
 * Holds an immutable list of area codes, which defaults to a single entry for France with phone
 * code 33.
 */
package app.accountblocked

import areacode2.AreaCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class AreaCodeState(
    val value: ImmutableList<AreaCode> = arrayOf(
        AreaCode(
            code = "FR",
            phoneCode = 33,
            flag = "🇫🇷",
            displayName = "France",
        ),
    ).toImmutableList(),
)
