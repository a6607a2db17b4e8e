/*
 * Shows typography scales by rendering a sample line in each text style, with the style name at
 * the start of every line so it can be matched to the scale. Two previews read the project
 * Typography through PreviewTheme, once in the Material setup and once with useMaterial3 set. Each
 * of those is drawn for every ThemeVariant from ThemeProvider. A third preview bypasses the
 * project theme and reapplies MTypography styles with a bundled font family. All three pass each
 * label and style through PreviewItem, which adds padding around a single Text.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.ThemeProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant

@Preview(
    group = "Typography"
)
@Composable
fun MaterialWithBrikkeTypo(
    @PreviewParameter(ThemeProvider::class) theme: ThemeVariant
) = PreviewTheme(themeVariant = theme) {
    Column {
        // Label and style pairs are destructured in forEach, so adding a style means adding one
        // pair here. The list order is the on-screen order.
        listOf(
            "h1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.h1,
            "h2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.h2,
            "h3 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.h3,
            "h4 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.h4,
            "h5 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.h5,
            "subtitle1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.subtitle1,
            "body1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.body1,
            "body2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.body2,
            "subtitle2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.subtitle2,
        ).forEach { (text, textStyle) -> PreviewItem(text = text, textStyle = textStyle) }
    }
}

@Preview(
    group = "Typography"
)
@Composable
fun Material3WithBrikkeTypo(
    @PreviewParameter(ThemeProvider::class) theme: ThemeVariant
) = PreviewTheme(themeVariant = theme, useMaterial3 = true) {
    Column {
        // This list follows the same pattern with useMaterial3 set on PreviewTheme. It reads the
        // headline1 to headline6 names from Typography and places subtitle2 before body2.
        listOf(
            "headline1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.headline1,
            "headline2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.headline2,
            "headline3 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.headline3,
            "headline4 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.headline4,
            "headline5 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.headline5,
            "headline6 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.headline6,
            "subtitle1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.subtitle1,
            "body1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.body1,
            "subtitle2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.subtitle2,
            "body2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to Typography.body2,
        ).forEach { (text, textStyle) -> PreviewItem(text = text, textStyle = textStyle) }
    }
}

@Preview(group = "Typography")
@Composable
fun MaterialOnlyTypo() = MaterialTheme {
    Column(modifier = Modifier.padding(Rhythm.space5)) {
        // Three entries of the same font resource give Normal, Italic and Medium. When a style
        // asks for a weight or style not listed, Compose picks the closest of these.
        val fontFamily = FontFamily(
            listOf(
                Font(resId = R.font.ntsomic, weight = FontWeight.Normal, style = FontStyle.Normal),
                Font(resId = R.font.ntsomic, weight = FontWeight.Normal, style = FontStyle.Italic),
                Font(resId = R.font.ntsomic, weight = FontWeight.Medium, style = FontStyle.Normal),
            )
        )
        // Each MTypography style is copied with only fontFamily replaced, which keeps its size,
        // weight and spacing.
        listOf(
            "h1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.h1.copy(fontFamily = fontFamily),
            "h2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.h2.copy(fontFamily = fontFamily),
            "h3 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.h3.copy(fontFamily = fontFamily),
            "h4 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.h4.copy(fontFamily = fontFamily),
            "h5 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.h5.copy(fontFamily = fontFamily),
            "h6 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.h6.copy(fontFamily = fontFamily),
            "subtitle1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.subtitle1.copy(fontFamily = fontFamily),
            "body1 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.body1.copy(fontFamily = fontFamily),
            "subtitle2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.subtitle2.copy(fontFamily = fontFamily),
            "body2 本日はオフィシャルウェディングドレスフェアにお越しいただき" to MTypography.body2.copy(fontFamily = fontFamily),
        ).forEach { (text, textStyle) ->
            PreviewItem(text = text, textStyle = textStyle)
            // Only this preview adds a Rhythm.space10 gap after each item.
            Spacer(Modifier.height(Rhythm.space10))
        }
    }
}

/**
 * Draws one sample. The padded Column gives every line the same Rhythm.space5 inset regardless of
 * style.
 */
@Composable
private fun PreviewItem(
    text: String,
    textStyle: TextStyle,
) {
    Column(modifier = Modifier.padding(Rhythm.space5)) {
        Text(
            text = text,
            style = textStyle
        )
    }
}
