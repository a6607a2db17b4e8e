/*
 * Wraps the area codes offered by the selector, defaulting to a single France entry with code 33.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.entities

import androidx.compose.runtime.Stable
import fr.ixvator.libraries.areacodeselector.AreaCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * As a value class it wraps the immutable list without adding fields.
 */
@JvmInline
@Stable
value class AreaCodeState(
    val value: ImmutableList<AreaCode> = persistentListOf(
        AreaCode(
            iso = "FR",
            code = 33,
            flag = "\uD83C\uDDEB\uD83C\uDDF7",
            name = "France"
        )
    )
)
