/*
 * Shows a modal screen that lists the criteria for a recommended-profile badge. UserBadgeScreen
 * opens a ModalScaffold, and its content column applies the padding the scaffold passes in before
 * calling CriteriaSection. That section writes a highlighted title, then three CriteriaItem rows,
 * each pairing an icon with a string resource taken from a BadgeCriteria. Closing is left to the
 * caller through onClose.
 */
package fr.ixvator.features.userbadgescreen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.clockArrow
import com.fenlelia.spark.icons.starOutline
import com.fenlelia.spark.icons.userCheckOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.userbadgescreen.R

@Composable
public fun UserBadgeScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // The content lambda's parameter holds the scaffold's padding values, and the Column below
    // applies them.
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        content = {
            Column(modifier = Modifier.padding(it)) { CriteriaSection() }
        }
    )
}

/**
 * The ColumnScope receiver means this can only be called inside a column, so its title, spacers
 * and rows stack vertically in the caller's Column.
 */
@Composable
fun ColumnScope.CriteriaSection() {
    Text(
        text = stringResource(id = R.string.user_badge_screen_recommended_profile_creteria_section_title),
        style = SparkTheme.typography.body1.highlight
    )
    VerticalSpacer(24.dp)
    CriteriaItem(BadgeCriteria(R.string.user_badge_screen_recommended_profile_creteria_secure_payment, SparkIcons.clockArrow))
    // The 8dp spacers go only between rows, so nothing follows the last item.
    VerticalSpacer(8.dp)
    CriteriaItem(BadgeCriteria(R.string.user_badge_screen_recommended_profile_creteria_ratings, SparkIcons.starOutline))
    VerticalSpacer(8.dp)
    CriteriaItem(BadgeCriteria(R.string.user_badge_screen_recommended_profile_creteria_report, SparkIcons.userCheckOutline))
}

@Composable
fun CriteriaItem(item: BadgeCriteria, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription makes accessibility services skip the icon, leaving the text
        // beside it to carry the meaning.
        Icon(
            item.icon,
            contentDescription = null
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(id = item.description),
            style = SparkTheme.typography.body2
        )
    }
}
