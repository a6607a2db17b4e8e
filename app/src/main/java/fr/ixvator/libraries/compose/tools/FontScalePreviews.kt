/*
 * Renders an annotated composable twice, at half and one-and-a-half font scale, in French locale
 * with a background, grouped under font scales.
 */
package fr.ixvator.libraries.compose.tools

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "small font",
    group = "font scales",
    fontScale = 0.5f,
    showBackground = true,
    locale = "fr-rFR",
)
@Preview(
    name = "large font",
    group = "font scales",
    fontScale = 1.5f,
    showBackground = true,
    locale = "fr-rFR",
)
public annotation class FontScalePreviews
