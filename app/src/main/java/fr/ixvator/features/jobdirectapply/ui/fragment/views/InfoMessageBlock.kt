/*
 * Draws an info banner on a neutral background with extra-small rounded corners, showing an
 * outline info icon next to highlighted body text from resources. A Column holds a Box that paints
 * the background and shape, and inside it a Row lays the icon and the text side by side.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.jobdirectapply.R

/**
 * The caller's modifier reaches only the Text, where the 10 dp vertical padding is added after it;
 * the Column, Box and icon each start from a fresh Modifier.
 */
@Composable
internal fun InfoMessageBlock(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.background(
                color = SparkTheme.colors.neutralContainer,
                shape = SparkTheme.shapes.extraSmall
            ),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is 30 dp, padded on both sides by the theme's body margin, and centred
                // vertically even though the Row aligns its children to the top.
                Icon(
                    SparkIcons.infoOutline,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = Layout.bodyMargin)
                        .align(Alignment.CenterVertically)
                        .size(30.dp),
                )
                // The banner's height is the larger of the 30 dp icon and the text height plus 20
                // dp, since 10 dp of padding sits above and below the text.
                Text(
                    text = stringResource(id = R.string.job_direct_apply_info_message),
                    modifier = modifier
                        .padding(vertical = 10.dp),
                    style = SparkTheme.typography.body2.highlight,
                )
            }
        }
    }
}
