/*
 * Renders the contact form's two-tab selector: the message tab at index 0 and the phone tab at
 * index 1, each taking half the row width. ContactFormTabRow works out each tab's selected state
 * from selectedIndex and reports taps through onTabSelected. ContactFormTab draws each tab as one
 * of two buttons. The caller owns the selection and must pass the new index back in for the
 * highlight to move.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.icons.MessageOutline
import com.fenlelia.spark.icons.PhoneOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.contactform.R

/**
 * A selectedIndex other than 0 or 1 leaves both tabs unselected, so both show as ghost buttons.
 */
@Composable
internal fun ContactFormTabRow(
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        ContactFormTab(
            isSelected = selectedIndex == 0,
            label = stringResource(R.string.contactform_message),
            icon = SparkIcons.MessageOutline,
            onClick = remember(onTabSelected) { { onTabSelected(0) } },
            modifier = Modifier.weight(0.5f)
        )

        ContactFormTab(
            isSelected = selectedIndex == 1,
            label = stringResource(R.string.contactform_phone),
            icon = SparkIcons.PhoneOutline,
            onClick = remember(onTabSelected) { { onTabSelected(1) } },
            modifier = Modifier.weight(0.5f)
        )
    }
}

@Composable
internal fun ContactFormTab(
    isSelected: Boolean,
    label: String,
    icon: SparkIcon.DrawableRes,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A selected tab is a tinted Main-intent button that shows the icon.
    if (isSelected) {
        // Clicking the already selected tab does nothing
        ButtonTinted(
            onClick = { },
            text = label,
            modifier = modifier,
            intent = ButtonIntent.Main,
            icon = icon
        )
    } else {
        // An unselected tab is a ghost Support-intent button; icon is not passed here, so it shows
        // only the label.
        ButtonGhost(
            onClick = onClick,
            text = label,
            modifier = modifier,
            intent = ButtonIntent.Support
        )
    }
}
