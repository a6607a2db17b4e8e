/*
 * Lays out two constraint-layout sections as composable invoke extensions on
 * ConstraintLayoutScope, so each one must be called inside a ConstraintLayout.
 * SavedSearchListContent places a title of at most two lines beside an email toggle button and a
 * phone toggle button. Each button's selected state comes from the saved search, and each click
 * hands that same saved search to the matching callback. OptionSelectionContent builds a header
 * row from a title and a close button, then stacks two option rows below it. It marks the row
 * equal to selectedOption as selected and reports the tapped option through onOptionSelected.
 */
package app.savedsearch2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import buttons.IconButton
import icons.EmailIcon
import icons.PhoneIcon
import options.CloseButtonContent
import options.DefaultOptionStyle
import options.OptionRow
import options.PrimaryOption
import options.SecondaryOption
import options.SelectionOption
import savedsearch.SavedSearchUiModel
import com.fenlelia.spark.components.text.Text
import theme.LocalTypography

class SavedSearchListContent(
    val savedSearch: SavedSearchUiModel,
    val onEmailClick: (SavedSearchUiModel) -> Unit,
    val onPhoneClick: (SavedSearchUiModel) -> Unit
) {
    @Composable
    operator fun ConstraintLayoutScope.invoke() {
        // createRefs is destructured into three references, and each one is bound by exactly one
        // constrainAs call below.
        val (title, emailButton, phoneButton) = createRefs()
        Text(
            stringResource(2132084582),
            Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                // Ending the title at the email button's start keeps long titles from running
                // under the buttons; text past the second line is cut with an ellipsis.
                end.linkTo(emailButton.start)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.body
        )
        // The buttons line up from right to left: phone sits at the parent end and email sits just
        // before it, both centred on the title's vertical middle. The selected flag only mirrors
        // the saved search, and a click reports it without changing the flag here.
        NotificationToggleButton(
            modifier = Modifier.constrainAs(emailButton) {
                end.linkTo(phoneButton.start)
                centerVerticallyTo(title)
            },
            onClick = { onEmailClick(savedSearch) },
            text = stringResource(2132084587),
            icon = EmailIcon,
            selected = savedSearch.isEmailNotificationEnabled
        )
        NotificationToggleButton(
            modifier = Modifier.constrainAs(phoneButton) {
                end.linkTo(parent.end)
                centerVerticallyTo(title)
            },
            onClick = { onPhoneClick(savedSearch) },
            text = stringResource(2132084586),
            icon = PhoneIcon,
            selected = savedSearch.isPhoneNotificationEnabled
        )
    }
}

class OptionSelectionContent(
    val selectedOption: SelectionOption,
    val onClose: () -> Unit,
    val onOptionSelected: (SelectionOption) -> Unit
) {
    @Composable
    operator fun ConstraintLayoutScope.invoke() {
        val (title, closeButton, primaryOption, secondaryOption) = createRefs()
        Text(
            stringResource(2132090449),
            Modifier.constrainAs(title) {
                // The title's start is not set here; the chain below places it.
                end.linkTo(closeButton.start)
            },
            style = LocalTypography.current.headline
        )
        IconButton(
            onClose,
            Modifier.constrainAs(closeButton) {
                end.linkTo(parent.end)
            },
            content = CloseButtonContent
        )
        // Title and close button share one row
        val headerChain = createHorizontalChain(title, closeButton)
        // The chain is tied to both parent edges, so the title and the close button share the full
        // width as one row.
        constrain(headerChain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        // Equality with PrimaryOption alone decides selection, so a selectedOption that matches
        // neither option leaves both rows unselected.
        OptionRow(
            PrimaryOption,
            DefaultOptionStyle,
            selectedOption == PrimaryOption,
            { onOptionSelected(PrimaryOption) },
            Modifier.constrainAs(primaryOption) {
                // The primary row hangs below the close button rather than below the title.
                top.linkTo(closeButton.bottom)
                bottom.linkTo(secondaryOption.top)
            }
        )
        OptionRow(
            SecondaryOption,
            DefaultOptionStyle,
            selectedOption == SecondaryOption,
            { onOptionSelected(SecondaryOption) },
            Modifier.constrainAs(secondaryOption) {
                // The two rows link to each other, primary bottom to secondary top and back again;
                // nothing ties the secondary row to the parent bottom.
                top.linkTo(primaryOption.bottom)
            }
        )
    }
}
