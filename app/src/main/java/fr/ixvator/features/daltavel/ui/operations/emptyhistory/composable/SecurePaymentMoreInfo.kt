/*
 * Renders an underlined, highlighted line of text whose label and target link both come from
 * string resources, and opens that link through openUrlInTab when tapped.
 */
package fr.ixvator.features.daltavel.ui.operations.emptyhistory.composable

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.daltavel.R

@Composable
internal fun SecurePaymentMoreInfo() {

    // Read here during composition, because the click lambda runs later, outside composition,
    // where CompositionLocals cannot be read.
    val context = LocalContext.current
    val moreInformationUrl = stringResource(R.string.account_ewallet_empty_history_more_info_link)
    val modifier = Modifier.clickable {
        context.openUrlInTab(moreInformationUrl)
    }
    val text = stringResource(R.string.account_ewallet_empty_history_more_info_link_title)

    Text(
        text = text,
        modifier = modifier,
        color = SparkTheme.colors.onSurface,
        textDecoration = TextDecoration.Underline,
        style = SparkTheme.typography.body2.highlight,
    )
}
