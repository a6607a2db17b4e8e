/*
 * Shows an ad parameter as up to two ellipsized body lines, choosing the text by AdParamInfo
 * variant and resolving multi-param entries and resource-based text through resources().
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.compose.res.resources

@Composable
fun AdParamInfo(
    adParamInfo: AdCardInfo.AdParamInfo,
    modifier: Modifier = Modifier
) {
    // MultiParamInfo drops entries whose toString gives null, so [a, null, b] becomes "a • b"; a
    // null from TextInfoWithResources returns early and nothing is drawn.
    val text = when (adParamInfo) {
        is AdCardInfo.AdParamInfo.MultiParamInfo -> adParamInfo.paramInfoList
            .mapNotNull { it.toString(resolver = resources()) }
            .joinToString(" • ")

        is AdCardInfo.AdParamInfo.TextInfo -> adParamInfo.text

        is AdCardInfo.AdParamInfo.TextInfoWithResources -> adParamInfo.text(resources()) ?: return
    }

    Text(
        modifier = modifier,
        text = text,
        style = SparkTheme.typography.body2.copy(
            color = SparkTheme.colors.onSurface
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
