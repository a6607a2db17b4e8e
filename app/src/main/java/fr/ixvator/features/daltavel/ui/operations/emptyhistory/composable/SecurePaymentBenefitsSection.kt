/*
 * Renders a heading followed by three benefit rows, each built by BenefitItem from an icon, a
 * title string resource and a description string resource. SecurePaymentBenefitsSection fixes
 * which icons and strings appear and in what order, and BenefitItem lays each one out as an icon
 * beside a top-aligned text column. No state is held, and every string is resolved from resources
 * when the composable runs.
 */
package fr.ixvator.features.daltavel.ui.operations.emptyhistory.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.FireOutline
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.PiggyBankOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.daltavel.R

@Composable
fun SecurePaymentBenefitsSection(modifier: Modifier = Modifier) {
    // The caller's modifier applies only to this outer Column, while each row keeps its own fixed
    // padding.
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.account_ewallet_empty_history_more_info_section_title_1),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.subhead,
        )
        // This 16dp gap plus the first row's 8dp top padding puts 24dp between the heading and the
        // first icon and title.
        VerticalSpacer(16.dp)
        // The order of these three calls is the top-to-bottom order of the rows on screen.
        BenefitItem(
            sparkIcon = SparkIcons.PiggyBankOutline,
            titleRes = R.string.account_ewallet_empty_history_more_info_section_1_bullet_point_title_1,
            descriptionRes = R.string.account_ewallet_empty_history_more_info_section_1_bullet_point_text_1,
        )
        BenefitItem(
            sparkIcon = SparkIcons.LockOutline,
            titleRes = R.string.account_ewallet_empty_history_more_info_section_1_bullet_point_title_2,
            descriptionRes = R.string.account_ewallet_empty_history_more_info_section_1_bullet_point_text_2,
        )
        BenefitItem(
            sparkIcon = SparkIcons.FireOutline,
            titleRes = R.string.account_ewallet_empty_history_more_info_section_1_bullet_point_title_3,
            descriptionRes = R.string.account_ewallet_empty_history_more_info_section_1_bullet_point_text_3,
        )
    }
}

/**
 * BenefitItem takes no modifier, so callers cannot change its padding or alignment.
 */
@Composable
fun BenefitItem(
    sparkIcon: SparkIcon,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
) {
    // The 8dp vertical padding is on every row, so two adjacent rows end up 16dp apart (8dp bottom
    // plus 8dp top).
    Row(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 8.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // No content description is passed, so the meaning has to come from the title and
        // description text beside the icon.
        Icon(
            sparkIcon = sparkIcon,
            contentDescription = null,
            tint = SparkTheme.colors.mainVariant,
            size = IconSize.Medium,
        )
        // An 8dp gap separates the icon from the text column.
        HorizontalSpacer(8.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title shares the heading's subhead style, and the description below it uses
            // body2.
            Text(
                text = stringResource(titleRes),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.subhead,
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(descriptionRes),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )
        }
    }
}
