/*
 * Renders a scrollable, full-screen page explaining how a verified phone number is used, driven by
 * one state object and three click callbacks. The internal entry composable stacks private pieces
 * from top to bottom: a close-button row, a shield illustration, a title, a body, a divider, one
 * row per action in the state's list, and then optional sections. Three boolean flags in the state
 * decide whether the services-unavailable note, the close-account block and the logout button are
 * composed at all. Callbacks are passed straight to the buttons, and the only state the page keeps
 * itself is its scroll position.
 */
package fr.ixvator.features.verifiedphonenumberusage

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Page to present to the user how his verified phone number is used.
 *
 * @param state       State of the whole page.
 * @param onCloseClicked Called when close icon is clicked.
 */
@Composable
internal fun VerifiedPhoneNumberMore(
    state: VerifiedPhoneNumberUsageState,
    onCloseClicked: () -> Unit = {},
    onLogoutClicked: () -> Unit = {},
    onCloseAccountClicked: () -> Unit = {}
) {
    // Wraps the whole page in the app theme, so the typography, colors and shapes that the
    // children read from SparkTheme come from this theme.
    LighthouseTheme {
        // Padding is applied before verticalScroll, so the 16dp inset stays fixed while the
        // content scrolls inside it; the remembered scroll state keeps the position across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header takes the full width so that its End arrangement can push the close icon
            // to the right edge.
            VerifiedPhoneNumberUsageHeader(
                modifier = Modifier.fillMaxWidth(),
                onIconClicked = onCloseClicked
            )
            // Only the illustration is centered; every other child follows the column's Start
            // alignment.
            VerifiedPhoneNumberUsageLogo(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
            VerticalSpacer(16.dp)
            VerifiedPhoneNumberUsageTitle()
            VerticalSpacer(8.dp)
            VerifiedPhoneNumberUsageBody()
            VerticalSpacer(16.dp)
            Divider()
            VerticalSpacer(16.dp)
            // Composes one row per entry, in list order; an empty list leaves only the surrounding
            // spacers and divider.
            VerifiedPhoneNumberUsageActions(actions = state.actions)
            // The spacer sits inside the condition, so no extra 16dp gap appears when the note is
            // hidden.
            if (state.isServicesUnavailableWithoutPhoneNumberEnabled) {
                VerticalSpacer(16.dp)
                VerifiedPhoneNumberUsageServicesUnavailableWithoutPhoneNumber()
            }
            Spacer(modifier = Modifier.weight(weight = 1f))
            // The flag is passed through and the child decides visibility itself; when the flag is
            // false, nothing is emitted, including the explanatory text.
            VerifiedPhoneNumberUsageCloseAccount(
                shouldShowCloseAccountContent = state.isDeleteAccountEnabled,
                onCloseAccountClicked = onCloseAccountClicked,
                modifier = Modifier.fillMaxSize()
            )
            // No modifier is passed, so the button keeps its default size and sits at the column's
            // start.
            VerifiedPhoneNumberUsageLogout(
                isLogoutButtonShown = state.isLogoutEnabled,
                onClick = onLogoutClicked,
            )
        }
    }
}

/**
 * Top row holding only the close icon button; the icon's description string is what accessibility
 * services announce for it.
 */
@Composable
private fun VerifiedPhoneNumberUsageHeader(
    modifier: Modifier = Modifier,
    onIconClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(
            onClick = onIconClicked,
            content = {
                Icon(
                    sparkIcon = SparkIcons.Close,
                    contentDescription = stringResource(R.string.verified_phone_number_usage_learn_more_close_description)
                )
            }
        )
    }
}

@Composable
private fun VerifiedPhoneNumberUsageLogo(modifier: Modifier = Modifier) {
    // Draws the shield from a drawable resource, with a content description for accessibility.
    Illustration(
        R.drawable.verified_phone_number_usage_learn_more_shield_icon,
        contentDescription = stringResource(R.string.verified_phone_number_usage_learn_more_logo_content_description),
        modifier = modifier
    )
}

@Composable
private fun VerifiedPhoneNumberUsageTitle() {
    // The display3 style makes this the page's largest heading.
    Text(
        text = stringResource(id = R.string.verified_phone_number_usage_learn_more_title),
        style = SparkTheme.typography.display3
    )
}

@Composable
private fun VerifiedPhoneNumberUsageBody() {
    // Uses the default text style, unlike the title.
    Text(text = stringResource(id = R.string.verified_phone_number_usage_learn_more_body))
}

@Composable
private fun VerifiedPhoneNumberUsageActions(actions: ImmutableList<VerifiedPhoneNumberUsageAction>) {
    // spacedBy adds 16dp only between consecutive rows, not before the first row or after the
    // last.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        actions.forEach { action ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Modifier order matters here: clip to the full shape, paint the neutral
                // container, then pad 6dp around an 18dp icon, which gives a 30dp disc (6 + 18 +
                // 6).
                VerifiedPhoneNumberUsageActionIcon(
                    icon = action.icon,
                    iconContentDescription = stringResource(id = action.iconResContentDescriptionId),
                    modifier = Modifier
                        .clip(shape = SparkTheme.shapes.full)
                        .background(color = SparkTheme.colors.neutralContainer)
                        .padding(all = 6.dp)
                        .size(size = 18.dp)
                )
                HorizontalSpacer(16.dp)
                // Only the resource id is passed; the child resolves it.
                VerifiedPhoneNumberUsageActionText(textId = action.textResId)
            }
        }
    }
}

@Composable
private fun VerifiedPhoneNumberUsageActionIcon(
    icon: SparkIcon,
    iconContentDescription: String,
    modifier: Modifier = Modifier
) {
    // Thin wrapper that draws the SparkIcon with the caller's modifier and description.
    Illustration(
        icon = icon,
        contentDescription = iconContentDescription,
        modifier = modifier
    )
}

@Composable
private fun VerifiedPhoneNumberUsageActionText(@StringRes textId: Int) {
    // Resolves the id into annotated text instead of a plain String, so any span styling it
    // carries reaches Text.
    Text(text = annotatedStringResource(id = textId))
}

@Composable
private fun VerifiedPhoneNumberUsageServicesUnavailableWithoutPhoneNumber() {
    // Composed only when the services-unavailable flag in the state is set.
    Text(text = stringResource(id = R.string.verified_phone_number_usage_learn_more_services_unavailable_without_phone_text))
}

@Composable
private fun VerifiedPhoneNumberUsageCloseAccount(
    shouldShowCloseAccountContent: Boolean,
    onCloseAccountClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When this is false, neither the explanation nor the button is composed.
    if (shouldShowCloseAccountContent) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.verified_phone_number_usage_learn_more_close_account_content_text))
            // The Danger intent gives the button destructive styling, and the 16dp top padding
            // separates it from the explanation text above.
            ButtonOutlined(
                onClick = onCloseAccountClicked,
                text = stringResource(id = R.string.verified_phone_number_usage_learn_more_close_account_content_button_text),
                modifier = Modifier.padding(top = 16.dp),
                intent = ButtonIntent.Danger
            )
        }
    }
}

/**
 * Internal, so it can be used outside this file; whether it appears depends only on the flag.
 */
@Composable
internal fun VerifiedPhoneNumberUsageLogout(
    isLogoutButtonShown: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (isLogoutButtonShown) {
        // A ghost button with the Neutral intent, so logout is styled less prominently than the
        // outlined close-account button.
        ButtonGhost(
            onClick = onClick,
            text = stringResource(R.string.verified_phone_number_usage_learn_more_logout),
            modifier = modifier,
            intent = ButtonIntent.Neutral
        )
    }
}
