package fr.ixvator.features.dallatra.phonenumberselection

import androidx.compose.runtime.Stable

import areacode2.AreaCode

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The default list holds only France (dialing code 33), so an empty constructor call still gives a
 * selectable area code.
 */
@Stable
@JvmInline
value class AreaCodeState(
    val value: ImmutableList<AreaCode> = persistentListOf(
        AreaCode(
            countryCode = 33,
            countryFlag = "\uD83C\uDDEB\uD83C\uDDF7",
            isoName = "FR",
            countryName = "France",
        ),
    ),
)
