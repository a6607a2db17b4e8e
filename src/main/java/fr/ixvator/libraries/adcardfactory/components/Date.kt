/*
 * Lays out an ad's date and its new marker side by side in a Row, driven by AdCardInfo's nullable
 * date and its newAfterDate flag.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.adcardfactory.AdCardInfo

@Composable
internal fun Date(adCardInfo: AdCardInfo, modifier: Modifier = Modifier) {
    Row(modifier) {
        // The let block ends in a Unit-valued if, so run only executes when date is null; with no
        // date and no flag the Row stays empty.
        adCardInfo.date?.let {
            Date(it)
            if (adCardInfo.newAfterDate) NewText(withDivider = true)
        } ?: run {
            if (adCardInfo.newAfterDate) NewText()
        }
    }
}

/**
 * Private overload picked by its String parameter, using the same caption style as Location.
 */
@Composable
private fun Date(date: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = date,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.caption.copy(color = SparkTheme.colors.neutral),
    )
}
