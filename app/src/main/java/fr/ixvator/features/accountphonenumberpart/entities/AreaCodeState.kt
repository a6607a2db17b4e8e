/*
 * Wraps the list of selectable area codes in a @Stable inline value class, which avoids a wrapper
 * object at runtime. A new state starts with a single France entry until real codes replace it.
 */
package fr.ixvator.features.accountphonenumberpart.entities

import androidx.compose.runtime.Stable
import areacode2.AreaCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
@JvmInline
value class AreaCodeState(
    val value: ImmutableList<AreaCode> = persistentListOf(DEFAULT_AREA_CODE),
) {
    // Shorthand access to the wrapped list
    operator fun invoke(): ImmutableList<AreaCode> = value

    companion object {
        /**
         * This is the only entry in the default list, and the constructor default points at it.
         */
        val DEFAULT_AREA_CODE = AreaCode(
            countryCode = 33,
            countryName = "France",
            isoName = "FR",
            countryFlag = "\uD83C\uDDEB\uD83C\uDDF7",
        )
    }
}
