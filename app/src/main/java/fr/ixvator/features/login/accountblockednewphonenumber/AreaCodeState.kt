/*
 * Holds the area codes offered for a phone number, defaulting to a single France entry with
 * country code 33.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import androidx.compose.runtime.Stable
import areacode2.AreaCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * As an inline value class, equality is that of the wrapped list.
 */
@JvmInline
@Stable
value class AreaCodeState(
    val value: ImmutableList<AreaCode> = persistentListOf(
        AreaCode(
            isoName = "FR",
            countryCode = 33,
            countryFlag = "🇫🇷",
            countryName = "France"
        )
    )
)
