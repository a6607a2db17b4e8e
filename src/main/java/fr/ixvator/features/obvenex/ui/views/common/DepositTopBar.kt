/*
 * Builds the deposit flow's top app bar from Spark components, picking a compact or a medium bar
 * from one flag. Both variants get the same title, up-navigation icon and optional close action.
 * Only the medium bar also receives the scroll behavior, the multiline flag and the quota-banner
 * flag.
 */
package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons

@Composable
fun DepositTopBar(
    title: String,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    modifier: Modifier = Modifier,
    smallTopBar: Boolean = false,
    multilineTitle: Boolean = false,
    showActionButton : Boolean = true,
    progress: Float? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    quotasBannerIsDisplayed: Boolean = false
) {
    // The compact branch uses the headline1 style and drops scrollBehavior and
    // quotasBannerIsDisplayed, so those arguments have effect only when smallTopBar is false.
    if (smallTopBar) {
        DepositTopAppBar(
            progress = progress,
            title = { Title(title, multilineTitle) },
            headlineStyle = SparkTheme.typography.headline1,
            navigationIcon = {
                UpNavigationIcon(onClick = onUpClicked)
            },
            actions = {
                if (showActionButton) Action(onQuitClicked)
            },
            colors = DepositTopAppBarDefaults.defaultTopAppBarColors(),
            modifier = modifier
        )
    }
    else {
        // The medium bar uses the larger display3 style and gets multilineTitle directly, besides
        // its use inside Title, along with the quota-banner flag.
        MediumDepositTopAppBar(
            progress = progress,
            title = { Title(title, multilineTitle) },
            headlineStyle = SparkTheme.typography.display3,
            navigationIcon = {
                UpNavigationIcon(onClick = onUpClicked)
            },
            actions = {
                if (showActionButton) Action(onQuitClicked)
            },
            colors = DepositTopAppBarDefaults.defaultTopAppBarColors(),
            scrollBehavior = scrollBehavior,
            modifier = modifier,
            multilineTitle = multilineTitle,
            quotasIsDisplayed = quotasBannerIsDisplayed
        )
    }
}

@Composable
fun Title(
    title: String,
    multilineTitle: Boolean
) {
    // multilineTitle allows two lines instead of one, and any excess text is cut with an ellipsis.
    Text(
        text = title,
        maxLines = if (multilineTitle) 2 else 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun Action(onClick: () -> Unit) {
    // Shows a close icon with a null content description, and every click goes to onClick.
    IconButton(
        onClick = onClick,
        content = { Icon(sparkIcon = SparkIcons.Close, contentDescription = null) }
    )
}
