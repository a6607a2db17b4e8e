/*
 * Stacks an ad's title, description and sponsored line top to bottom in one left-aligned column,
 * styled with Spark theme colors and typography.
 */
package com.fenlelia.libraries.pubretriever.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.libraries.pubretriever.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1

/**
 * The caller's modifier is applied only to the outer column, while each text builds its own fresh
 * Modifier, so sizing or padding passed in never reaches the individual lines.
 */
@Composable
public fun PubNativeTexts(
    title: String,
    description: String,
    advertiser: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two padding calls add up, giving the title 8dp on each side plus 6dp above it.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 6.dp),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
        )
        // The description has no vertical padding of its own, so it sits directly under the title.
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = SparkTheme.typography.caption
        )
        // The advertiser name is formatted into a string resource, and the 32dp top gap separates
        // this line from the description.
        Text(
            text = stringResource(R.string.pubretriever_info_sponsored_custom, advertiser),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .padding(horizontal = 8.dp),
            color = SparkTheme.colors.onSurface.dim1,
            maxLines = 1,
            style = SparkTheme.typography.caption
        )
    }
}
