/*
 * Draws an expandable banner: a full-width header row holds a boxed icon, a title that fills the
 * free width and an indicator icon. The indicator's icon and its localized string both follow
 * isExpanded. Below the row, content animates in and out as isExpanded changes. The banner keeps
 * no state and handles no clicks, so the caller owns the flag and toggles it.
 */
package app.render

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.B1_2
import com.fenlelia.spark.components.icons.IconSize
import design.icons.collapsedIcon
import design.icons.expandedIcon
import design.icons.headerIcon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import design.resources.localizedString
import design.text.AppText
import design.theme.LocalAppColors
import design.theme.LocalAppShapes
import design.theme.LocalAppTypography
import design.theme.toTextStyle

/**
 * Header row with an icon, a title and an expand indicator; [content] is shown below it
 * while [isExpanded] is true.
 */
@Composable
fun SearchBannerContent(
    isExpanded: Boolean,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip comes before background so the color fills only the container shape, and the
            // padding after them leaves 8dp of that color around the icon.
            Box(
                modifier = Modifier
                    .clip(LocalAppShapes.current.iconContainer)
                    .background(LocalAppColors.current.iconBackground)
                    .padding(8.dp),
            ) {
                B1_2.b(headerIcon, null, null, LocalAppColors.current.iconTint, IconSize.Small, false)
            }
            HorizontalSpacer(8.dp)
            // weight(1f) gives the title all the width the fixed-size parts leave, which pushes
            // the indicator to the row's end.
            AppText(
                text = localizedString(2132087267),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textColor,
                style = LocalAppTypography.current.body.toTextStyle(),
            )
            HorizontalSpacer(16.dp)
            B1_2.b(
                if (isExpanded) expandedIcon else collapsedIcon,
                localizedString(if (isExpanded) 2132087266 else 2132087265),
                null,
                LocalAppColors.current.iconTint,
                IconSize.Small,
                false,
            )
        }
        // While collapsed, content is not composed. When isExpanded turns false, it stays until
        // its exit animation ends.
        AnimatedVisibility(visible = isExpanded) {
            content()
        }
    }
}
