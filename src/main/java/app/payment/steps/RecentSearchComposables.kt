/*
 * Renders the pieces of a recent-search list: one row per entry showing its two lines of text
 * beside a delete icon, a confirmation dialog, and an empty-state row. Each row reads a
 * RecentSearchUI and reports taps, long presses and delete taps through the caller's lambdas,
 * keeping no state of its own. The dialog routes both its dismissal and its secondary button to
 * the same dismiss callback.
 */
package app.payment.steps

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.compose.lambdas.DialogComponents
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.ui4.SharedUiHelpers
import app.ui.lambdas.ButtonStyle
import button.IconButtonSize
import com.google.android.gms.internal.measurement.B1_2
import content.ContentProvider
import com.fenlelia.spark.components.buttons.ButtonSize
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

@Composable
fun recentSearchItem(
    recentSearchUI: RecentSearchUI,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier
) {
    // The click handling comes before the caller's modifier, so any padding the caller adds lies
    // inside the area that responds to taps and long presses.
    Row(
        modifier = Modifier
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text column all the width left after the delete button, so the
            // button keeps its place and an overlong first line ends in an ellipsis.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextComponent.AnnotatedText(
                    text = recentSearchUI.firstLine,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.LocalTypography.current.body
                )
                ContentProvider.Provide {
                    TextComponent.Text(text = recentSearchUI.secondLine)
                }
            }

            // The button handles its own taps, so deleting calls only onDeleteClick and not the
            // row's click.
            SharedUiHelpers.IconButton(
                composable = IconProvider.delete(),
                onClick = onDeleteClick,
                backgroundColor = ButtonStyle.Neutral,
                size = IconButtonSize.Small,
                contentDescription = stringResource(2132090374)
            )
        }
    }
}

@Composable
fun confirmationDialog(
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit
) {
    // Dismissing the dialog from outside and pressing the secondary button both end in
    // onDismissButtonClick; only the primary button confirms.
    DialogComponents.showDialog(
        onDismissClick = onDismissButtonClick,
        primaryActionButton = { onConfirmButtonClick() },
        secondaryActionButton = { onDismissButtonClick() },
        content = cachedContent
    )
}

// Body of the confirmation dialog, shared by every call
val cachedContent: @Composable () -> Unit = {
    TextComponent.Text(
        text = stringResource(2132090360)
    )
}

/**
 * Shows an icon and a caption-sized message side by side, centred vertically, with the caller's
 * modifier applied to the row itself.
 */
@Composable
fun emptyState(
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(
            composable = IconProvider.emptyState(),
            contentDescription = null,
            tint = ThemeColorsLocal.LocalColors.current.iconTint(),
            size = ButtonSize.Small
        )

        HorizontalSpacer(8)

        TextComponent.Text(
            text = stringResource(2132090357),
            style = AppTypography.copyWithNormalWeight(AppTypography.LocalTypography.current.caption)
        )
    }
}
