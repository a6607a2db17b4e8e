/*
 * Draws a full-screen confirmation from Spark components: a scaffold whose top bar has an empty
 * title and, only when the caller asks, a back arrow that forwards clicks to onUpButtonClick,
 * above a single headline. It holds no state, so the caller decides visibility and navigation.
 */
package fr.ixvator.features.p2pcancellationreason

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowLeft
import com.fenlelia.spark.icons.SparkIcons

/**
 * The confirmation screen shown when every shipper is disabled: a top bar, with an up button when
 * [upButtonVisible], over the [title].
 */
@Composable
internal fun ConfirmationAllShippersDisabledContent(
    title: String,
    upButtonVisible: Boolean,
    onUpButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    if (upButtonVisible) {
                        IconButton(onClick = onUpButtonClick) {
                            Icon(sparkIcon = SparkIcons.ArrowLeft, contentDescription = null)
                        }
                    }
                }
            )
        }
    ) {
        // The scaffold's content padding is applied first so the headline clears the top bar, then
        // a further 16.dp inset is added around the text.
        Text(
            text = title,
            modifier = Modifier.padding(it).padding(16.dp),
            style = SparkTheme.typography.headline1
        )
    }
}
