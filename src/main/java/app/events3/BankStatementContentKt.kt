/*
 * Lays out the bank statement step as one column: a title row that scrolls sideways, an
 * add-document button, an optional preview of the chosen page, an animated KYC info block and a
 * link that opens the requirements drawer. Everything shown comes from BankStatementState plus the
 * KycType. The composable keeps no state of its own apart from the title row's scroll position,
 * and it passes each user action straight out through its callbacks.
 */
package app.events3

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badges.BadgeSize
import app.carousel.Dimens
import app.icons.SecureBadgeIcon
import app.kyc4.KycType
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.lambdas.ContainedTextButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.compose14.Badge
import fr.ixvator.kyc.presentation.BankStatementState
import fr.ixvator.kyc.presentation.Page

/**
 * Displays the bank statement step content.
 *
 * 1. Title row with the badge
 * 2. Add document button + selected document preview
 * 3. Requirements link
 */
@Composable
fun BankStatementContent(
    state: BankStatementState,
    kycType: KycType,
    onAddDocumentClick: () -> Unit,
    onRemoveDocumentClick: () -> Unit,
    onRequirementsDrawerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the outer column gets the caller's modifier, so padding or width set by a Padded
    // variant applies to the whole step.
    Column(
        modifier = modifier,
    ) {
        // Title row
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(2132087194),
                style = LocalAppTypography.current.title,
            )
            HorizontalSpacer(Dimens.extraSmall)

            Badge(
                icon = SecureBadgeIcon,
                contentDescription = null,
                size = BadgeSize.Small,
            )

            HorizontalSpacer(Dimens.medium)

            Text(
                text = stringResource(2132087287),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.caption,
            )
        }

        VerticalSpacer(Dimens.medium)

        // Add document button / document preview
        ContainedTextButton(
            text = stringResource(2132087193),
            onClick = onAddDocumentClick,
        )

        when (val page = state.page) {
            is Page.NotSet -> Unit
            is Page.Selected -> {
                // The 16.dp gap is emitted only together with the preview, so a NotSet page leaves
                // no empty space below the button.
                VerticalSpacer(16.dp)
                DocumentPreview(
                    uri = page.uri,
                    onRemove = onRemoveDocumentClick
                )
            }
        }

        // Qualified so that the plain overload is used instead of the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(visible = state.isInfoVisible) {
            // This block animates in and out as isInfoVisible changes, and what it shows depends
            // only on kycType.
            KycTypeInfo(kycType = kycType)
        }

        // A fixed 24.dp gap, rather than a Dimens value, separates the requirements link from the
        // block above it.
        VerticalSpacer(24.dp)

        // Link to the document requirements drawer
        TextButton(
            onClick = onRequirementsDrawerClick,
            text = state.requirements,
        )
    }
}
