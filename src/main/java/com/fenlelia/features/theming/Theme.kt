/*
 * Lists the three theme choices, each pairing an icon with a string resource for its label, and
 * names LIGHT as the default.
 */
package com.fenlelia.features.theming

import androidx.annotation.Keep
import app.fenlelio.IconProvider
import images.DrawableImage
import images.Image

@Keep
internal enum class Theme(
    internal val icon: Image,
    internal val textId: Int
) {
    DARK(
        icon = IconProvider.darkModeIcon(),
        textId = R.string.dark_theme
    ),
    LIGHT(
        icon = DrawableImage(R.drawable.ic_light_theme),
        textId = R.string.light_theme
    ),
    SYSTEM(
        icon = IconProvider.systemModeIcon(),
        textId = R.string.system_theme
    );

    companion object {
        /**
         * JvmField exposes DEFAULT to Java as a static field, with no getter.
         */
        @JvmField
        val DEFAULT = LIGHT
    }
}
