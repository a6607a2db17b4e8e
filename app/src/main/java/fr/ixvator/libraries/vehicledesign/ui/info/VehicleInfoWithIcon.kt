/*
 * Shows an icon beside a column of up to three optional text lines: a title, an info line and a
 * dimmed additional line. The overload taking string resource ids turns each non-null id into an
 * AnnotatedString, then hands everything to the AnnotatedString overload, which does all the
 * layout. One flag, useCompactSizes, sets both the icon size and the text styles.
 */
package fr.ixvator.libraries.vehicledesign.ui.info

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Display some icon with some text info.
 *
 * @param icon Icon displayed before info
 * @param modifier Modifier to be applied to the compose layout.
 * @param titleResId Title of the displayed info.
 * @param infoResId Displayed info content
 * @param additionalInfoResId Additional information displayed bellow the info
 * @param iconTint the tint to be applied to the icon.
 * @param useCompactSizes will use compact sizes for the different component. Font size. icon size.
 */
@Composable
fun VehicleInfoWithIcon(
    icon: SparkIcon,
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int? = null,
    @StringRes infoResId: Int? = null,
    @StringRes additionalInfoResId: Int? = null,
    iconTint: Color = LocalContentColor.current,
    useCompactSizes: Boolean = true,
) {
    // A null id stays null through let, so that line is left out rather than shown empty. For
    // example, passing only infoResId gives the icon and one body line.
    VehicleInfoWithIcon(
        icon = icon,
        modifier = modifier,
        title = titleResId?.let { annotatedStringResource(titleResId) },
        info = infoResId?.let { annotatedStringResource(infoResId) },
        additionalInfo = additionalInfoResId?.let { annotatedStringResource(additionalInfoResId) },
        iconTint = iconTint,
        useCompactSizes = useCompactSizes
    )
}

/**
 * Takes text that is already resolved, so callers can pass styled or formatted strings directly.
 * The defaults match the resource-id overload.
 */
@Composable
fun VehicleInfoWithIcon(
    icon: SparkIcon,
    modifier: Modifier = Modifier,
    title: AnnotatedString? = null,
    info: AnnotatedString? = null,
    additionalInfo: AnnotatedString? = null,
    iconTint: Color = LocalContentColor.current,
    useCompactSizes: Boolean = true,
) {
    // Top alignment keeps the icon level with the first text line, however many lines the column
    // holds.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Compact mode picks IconSize.Small, otherwise IconSize.Medium, following the same flag as
        // the text styles.
        Icon(
            sparkIcon = icon,
            contentDescription = null,
            tint = iconTint,
            size = if (useCompactSizes) IconSize.Small else IconSize.Medium
        )
        Column(
            modifier = Modifier.padding(start = SpaceSize.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each line appears only when its value is non-null. With all three null, only the
            // icon shows.
            title?.let {
                Text(
                    text = it,
                    style = if (useCompactSizes) {
                        // The title uses the highlight variant of the same body style as the info
                        // line: body2 in compact mode, body1 otherwise.
                        SparkTheme.typography.body2.highlight
                    } else {
                        SparkTheme.typography.body1.highlight
                    },
                )
            }
            info?.let {
                Text(
                    text = it,
                    style = if (useCompactSizes) {
                        SparkTheme.typography.body2
                    } else {
                        SparkTheme.typography.body1
                    },
                )
            }
            additionalInfo?.let {
                Text(
                    text = it,
                    style = if (useCompactSizes) {
                        // The additional line is one step smaller than the info line in both modes
                        // (caption under body2, body2 under body1).
                        SparkTheme.typography.caption
                    } else {
                        SparkTheme.typography.body2
                    },
                    color = SparkTheme.colors.onSurface.dim1,
                )
            }
        }
    }
}
