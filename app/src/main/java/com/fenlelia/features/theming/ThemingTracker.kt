/*
 * Declares two kept enums, Type and Path, inside an internal class.
 */
package com.fenlelia.features.theming

import androidx.annotation.Keep

internal class ThemingTracker {

    @Keep
    enum class Type {
        PART,
        PRO
    }

    @Keep
    enum class Path {
        SETTINGS
    }
}
