/*
 * Draws a top app bar from the Spark design system with a title and an up-navigation button, and
 * no action items. The caller supplies the up click handler and may pass a scroll behavior so the
 * bar reacts to scrolling content, while the default of null leaves the bar unaffected by
 * scrolling.
 */
package fr.ixvator.features.tortenia.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The opt-in is required because TopAppBarScrollBehavior is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TorteNiaTopBar(
    onUpClicked: () -> Unit,
    title: String,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // A long title is cut to one line with a trailing ellipsis and is inset horizontally by the
    // medium spacing token.
    TopAppBar(
        title = {
            Text(
                title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.body2.highlight,
                modifier = Modifier.padding(horizontal = SpaceSize.medium)
            )
        },
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        },
        actions = {},
        scrollBehavior = scrollBehavior
    )
}
