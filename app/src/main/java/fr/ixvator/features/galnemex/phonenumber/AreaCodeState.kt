/*
 * Wraps the immutable list of area codes on offer; by default the list holds a single entry,
 * France, with dialing code 33.
 */
package fr.ixvator.features.galnemex.phonenumber

import androidx.compose.runtime.Stable
import areacode2.AreaCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
@JvmInline
value class AreaCodeState(
    val value: ImmutableList<AreaCode> = persistentListOf(
        AreaCode("FR", 33, "🇫🇷", "France"),
    ),
)
