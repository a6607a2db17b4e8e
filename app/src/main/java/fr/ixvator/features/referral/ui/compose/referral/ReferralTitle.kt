package fr.ixvator.features.referral.ui.compose.referral

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

/**
 * A referral title, displayed only when [title] is not null.
 *
 * @param title The text displayed.
 * @param modifier Top level modifier for this component.
 */
@Composable
fun ReferralTitle(
    title: String?,
    modifier: Modifier = Modifier
) {
    // A null title emits nothing, so the modifier's padding or size is not applied either and the
    // layout takes no space.
    when (title) {
        null -> Unit
        else -> Text(
            text = title,
            modifier = modifier,
            style = SparkTheme.typography.headline1
        )
    }
}
