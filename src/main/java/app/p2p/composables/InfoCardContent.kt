/*
 * Renders a column of full-width tappable rows, one per label, each showing the label text and a
 * trailing icon. The title and subtitle rows appear only when their values are non-null, and the
 * content row is always added last. Tapping a row invokes its action, which passes the title or
 * subtitle string for those rows.
 */
package app.p2p.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import com.google.android.gms.internal.measurement.B1_2

@Composable
fun InfoCardContent(
    topPadding: Dp,
    title: String?,
    subtitle: String?,
    onContentClicked: () -> Unit,
    onTitleClicked: (String) -> Unit,
    onSubtitleClicked: (String) -> Unit,
) {
    Column(modifier = Modifier.Companion.padding(top = topPadding)) {
        // Label of each row mapped to its click action, in display order.
        val actions = buildMap<String, () -> Unit> {
            // The lambda captures the title after its null check, so the callback receives a
            // non-null String.
            if (title != null) put(stringResource(R.string.p2p_title), { onTitleClicked(title) })
            if (subtitle != null) put(stringResource(R.string.p2p_subtitle), { onSubtitleClicked(subtitle) })
            put(stringResource(R.string.p2p_content), onContentClicked)
        }
        for (action in actions) {
            Row(
                modifier = Modifier.Companion.fillMaxWidth().clickable(onClick = action.value).padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Companion.CenterVertically,
            ) {
                TextComponent(
                    text = action.key,
                    textColor = ThemeColorsLocal.colors.current.textColor,
                    textStyle = AppTypography.typography.current.body
                )

                B1_2.b(
                    imageVector = IconProvider.trailingIcon(),
                    contentDescription = null,
                    tint = ThemeColorsLocal.colors.current.iconColor
                )
            }
        }
    }
}
