/*
 * Defines the serializable theme roles; each entry is read and written as the string in its
 * SerialName, so BACKGROUND travels as "base" rather than its own name.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Theme {

    @SerialName("base")
    BACKGROUND,

    @SerialName("surface")
    SURFACE,

    @SerialName("main")
    MAIN,

    @SerialName("support")
    SUPPORT,

    @SerialName("neutral")
    NEUTRAL,

    @SerialName("accent")
    ACCENT,

    @SerialName("alert")
    ALERT,

    @SerialName("error")
    ERROR,

    @SerialName("success")
    SUCCESS,

    @SerialName("basic")
    BASIC,

    @SerialName("info")
    INFO,

    /**
     * Its serial name is capitalized, unlike every other entry in this enum.
     */
    @SerialName("Unknown")
    UNKNOWN,
}
