/*
 * Draws the screen content shown once an account has been deleted, and adds two mapping
 * extensions: one turns Credentials into Tokens, the other maps ActionItem values to notification
 * categories. The composable holds no state. It lays out fixed resources and passes the button
 * click back to its caller. The extensions are pure conversions with no shared state, and the
 * credentials one throws instead of returning partial tokens.
 */
package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.events5.ActionBase
import app.events5.ActionItem
import app.notification.model.NotificationCategory
import app.notification.model.NotificationCategoryBase
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.Icon2
import app.ui.lambdas.ColoredTextButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import auth.tokens.Tokens
import fr.ixvator.repositories.authorizer.entities.Credentials
import ui.theme.AppTypography

/** Centered column shown after the account has been deleted, plus a button. */
@Composable
internal fun DeletedAccountContent(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The test tag lets UI tests find this screen. Content stacks from the top and is centred
    // horizontally inside 16 dp of padding.
    Column(
        modifier = modifier
            .padding(16.dp)
            .testTag("deleted_composable_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(32.dp)
        // The illustration is decorative, so it has a null content description and accessibility
        // services skip it.
        Icon2.ResourceImage(
            AuBusinessKit.drawable.foundational_illustration_empty_notifications,
            contentDescription = null
        )
        VerticalSpacer(16.dp)
        // The title uses the body style forced to normal weight, while the explanatory text below
        // uses the smaller body style.
        TextComponent.Text(
            text = stringResource(AuBusinessKit.string.auth_landing_deleted_account_title),
            textAlign = TextAlign.Center,
            style = AppTypography.copyWithNormalWeight(AppTypography.LocalTypography.current.body)
        )
        VerticalSpacer(8.dp)
        TextComponent.Text(
            text = stringResource(AuBusinessKit.string.auth_landing_deleted_account_text),
            textAlign = TextAlign.Center,
            style = AppTypography.LocalTypography.current.bodySmall
        )
        VerticalSpacer(16.dp)
        // The button stretches to the full column width and calls the caller's onClick directly,
        // with no extra handling here.
        ColoredTextButton(
            onClick = onClick,
            text = stringResource(AuBusinessKit.string.auth_landing_deleted_account_button),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The access token is checked first, so when both values are null the exception comes from the
 * access token. Either missing value throws IllegalArgumentException with the same message.
 */
fun Credentials.toAuthTokens(): Tokens =
    Tokens(
        accessToken = accessToken ?: throw IllegalArgumentException("Required value was null."),
        refreshToken = refreshToken ?: throw IllegalArgumentException("Required value was null.")
    )

/**
 * Each of the four ActionItem values maps to its own category, for example SECOND gives Delayed,
 * and the result is typed as the base category.
 */
fun ActionBase.toLoginType(): NotificationCategoryBase =
    when (this) {
        ActionItem.FIRST -> NotificationCategory.Immediate
        ActionItem.SECOND -> NotificationCategory.Delayed
        ActionItem.THIRD -> NotificationCategory.Scheduled
        ActionItem.FOURTH -> NotificationCategory.Recurring
    }
