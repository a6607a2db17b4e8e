/*
 * Renders an annotated composable twice in French locale, once in light night mode and once in
 * dark, grouped under themes.
 */
package fr.ixvator.libraries.compose.tools

import androidx.compose.ui.tooling.preview.Preview

/**
 * The sum equals a bitwise or because the two fields use separate bits.
 */
@Preview(
    name = "light",
    group = "themes",
    uiMode = 0x0 + 0x10, // Configuration.UI_MODE_TYPE_UNDEFINED or Configuration.UI_MODE_NIGHT_NO
    locale = "fr-rFR",
)
@Preview(
    name = "dark",
    group = "themes",
    uiMode = 0x0 + 0x20, // Configuration.UI_MODE_TYPE_UNDEFINED or Configuration.UI_MODE_NIGHT_YES
    locale = "fr-rFR",
)

public annotation class ThemesPreviews
