/*
 * Builds a scrollable screen from string and drawable resources: a close button, a logo, a title
 * and body, a divider, a list of action rows taken from the view model, a fixed paragraph, then an
 * optional close-account link and an optional logout link. The top-level composable collects the
 * view model's `learnMoreState` and reads a feature flag. It passes plain values and callbacks
 * down to small stateless helpers, which hold no state of their own. A logout tap runs the view
 * model's `onLogout()` before the caller's callback, while close and close-account taps go
 * straight to the caller.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.design.R as DesignR
import fr.ixvator.features.verifiedphonenumberusagelearnmore.previewparameters.VerifiedPhoneNumberUsageLearnMoreViewModelPreviewParameter
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace

/**
 * Stacks the sections inside `BrikkeTheme` and `Surface` in a fixed top-to-bottom order. All three
 * callbacks default to no-ops, so a caller that omits one gets a link that does nothing when
 * tapped.
 */
@Composable
fun VerifiedPhoneNumberUsageLearnMore(
    canUserLogout: Boolean,
    onCloseClicked: () -> Unit = {},
    onLogoutClicked: () -> Unit = {},
    onCloseAccountClicked: () -> Unit = {},
    @PreviewParameter(VerifiedPhoneNumberUsageLearnMoreViewModelPreviewParameter::class)
    viewModel: VerifiedPhoneNumberUsageLearnMoreViewModel = hiltViewModel(),
) {
    val scrollState = rememberScrollState()
    // `collectAsState()` with no initial value needs a `StateFlow`, so the first frame already
    // shows its current list. Each new list it emits recomposes the action rows.
    val actions by viewModel.learnMoreState.collectAsState()
    // `remember` has no key, so this keeps the first `canUserLogout` value for as long as the
    // composable stays in composition. A caller passing a different value later does not show or
    // hide the logout link.
    val isLogoutButtonShown = remember { canUserLogout }
    // The flag is read once at first composition for the same reason. Toggling it while the screen
    // is shown changes nothing until the screen is composed again.
    val shouldShowCloseAccountContent =
        remember { AuthentFeatureFlags.VerifiedPhoneNumberUsageLearnMoreCloseAccount.isEnabled() }
    BrikkeTheme {
        Surface {
            // `fillMaxSize` plus `verticalScroll` lets the whole content scroll as one piece when
            // it is taller than the screen. The 16dp padding is applied outside the scroll.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = 16.dp)
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerifiedPhoneNumberUsageLearnMoreHeader(
                    modifier = Modifier.fillMaxWidth(),
                    onIconClicked = onCloseClicked,
                )
                VerticalSpace(24.dp)
                VerifiedPhoneNumberUsageLearnMoreLogo(
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                )
                VerticalSpace(16.dp)
                VerifiedPhoneNumberUsageLearnMoreTitle()
                VerticalSpace(8.dp)
                VerifiedPhoneNumberUsageLearnMoreBody()
                VerticalSpace(16.dp)
                Divider(color = colorResource(id = DesignR.color.design_background_grey))
                VerticalSpace(16.dp)
                // Passes the collected list unchanged; ordering and content come entirely from the
                // view model's state.
                VerifiedPhoneNumberUsageLearnMoreActions(
                    actions = actions,
                )
                VerticalSpace(16.dp)
                VerifiedPhoneNumberUsageLearnMoreServicesUnavailableWithoutPhoneNumber()
                VerticalSpace(16.dp)
                Spacer(modifier = Modifier.weight(1f))
                // When the flag is off this draws nothing, but the 16dp spacer below still
                // remains, leaving a gap above the logout link.
                VerifiedPhoneNumberUsageLearnMoreCloseAccount(
                    modifier = Modifier.fillMaxSize(),
                    onCloseAccountClicked = onCloseAccountClicked,
                    shouldShowCloseAccountContent = shouldShowCloseAccountContent,
                )
                VerticalSpace(16.dp)
                // The wrapper calls `viewModel.onLogout()` first and the caller's
                // `onLogoutClicked` second. Swapping them would let the caller react before the
                // view model has been told.
                VerifiedPhoneNumberUsageLearnMoreLogout(
                    onLogoutClicked = {
                        viewModel.onLogout()
                        onLogoutClicked()
                    },
                    isLogoutButtonShown = isLogoutButtonShown,
                )
            }
        }
    }
}

/**
 * Emits nothing at all when `shouldShowCloseAccountContent` is false. Otherwise it shows an
 * explanatory text and a tappable label, and `modifier` applies to the enclosing column.
 */
@Composable
internal fun VerifiedPhoneNumberUsageLearnMoreCloseAccount(
    modifier: Modifier = Modifier,
    onCloseAccountClicked: () -> Unit,
    shouldShowCloseAccountContent: Boolean,
) {
    if (shouldShowCloseAccountContent) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.verified_phone_number_usage_learn_more_close_account_content_text),
                color = colorResource(id = DesignR.color.design_typography_grey)
            )
            // `padding` comes before `clickable`, so the 16dp vertical padding lies outside the
            // tap area. Only the label's own bounds fire `onCloseAccountClicked`.
            Text(
                text = stringResource(R.string.verified_phone_number_usage_learn_more_close_account_content_button_text),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .clickable { onCloseAccountClicked() },
                color = colorResource(id = DesignR.color.design_typography_grey),
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

@Composable
private fun VerifiedPhoneNumberUsageLearnMoreActionIcon(
    painter: Painter,
    iconContentDescription: String,
) {
    // A 32dp circle clipped before the background is drawn, so the light grey fill is round. The
    // 16dp image is centred, leaving an 8dp ring on each side.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(shape = CircleShape)
            .background(color = colorResource(id = DesignR.color.design_background_grey_light)),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painter,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(16.dp),
        )
    }
}

@Composable
internal fun VerifiedPhoneNumberUsageLearnMoreActions(
    actions: List<VerifiedPhoneNumberUsageLearnMoreAction>,
) {
    // One row per action in list order, with 16dp between rows. An empty list yields an empty
    // column, with only the surrounding spacers left.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        actions.forEach { action ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each action supplies three resource ids (icon, icon description, text), which
                // are resolved here during composition.
                VerifiedPhoneNumberUsageLearnMoreActionIcon(
                    painter = painterResource(id = action.iconResId),
                    iconContentDescription = stringResource(id = action.iconResContentDescriptionId),
                )
                HorizontalSpace(16.dp)
                VerifiedPhoneNumberUsageLearnMoreActionText(
                    text = stringResource(id = action.textResId),
                )
            }
        }
    }
}

@Composable
internal fun VerifiedPhoneNumberUsageLearnMoreHeader(
    modifier: Modifier = Modifier,
    onIconClicked: () -> Unit,
) {
    // `Arrangement.End` pushes the single close button to the end edge. That is the right side in
    // left-to-right layouts and the left side in right-to-left ones.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(
            onClick = onIconClicked,
            content = {
                Image(
                    painter = painterResource(id = DesignR.drawable.design_ic_brikke_close_regular_24),
                    contentDescription = stringResource(id = DesignR.string.design_content_description_close),
                    contentScale = ContentScale.None
                )
            },
        )
    }
}

@Composable
internal fun VerifiedPhoneNumberUsageLearnMoreLogo(
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(id = R.drawable.verified_phone_number_usage_learn_more_shield_icon),
        contentDescription = stringResource(R.string.verified_phone_number_usage_learn_more_logo_content_description),
        modifier = modifier,
    )
}

@Composable
internal fun VerifiedPhoneNumberUsageLearnMoreTitle() {
    // Uses the theme's `title1` style, while the body and paragraph texts below use the default
    // text style.
    Text(
        text = stringResource(R.string.verified_phone_number_usage_learn_more_title),
        style = BrikkeTheme.typography.title1
    )
}

@Composable
internal fun VerifiedPhoneNumberUsageLearnMoreBody() {
    Text(text = stringResource(R.string.verified_phone_number_usage_learn_more_body))
}

// Shows the text with its first word in bold.
@Composable
private fun VerifiedPhoneNumberUsageLearnMoreActionText(text: String) {
    // The bold span runs from index 0 to the first plain space. For "Tap to pay", `indexOf(" ")`
    // is 3, so "Tap" is bold. For "Hello", with no space, `indexOf` gives -1, the end becomes the
    // length 5, and the whole text is bold. A leading space (" Hi") or an empty string gives an
    // empty range, so nothing is bold. Tabs and other whitespace do not count as separators.
    Text(
        AnnotatedString(
            text = text,
            spanStyles = listOf(
                AnnotatedString.Range(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    start = 0,
                    end = text.indexOf(" ").let { if (it < 0) text.length else it }
                )
            ),
        )
    )
}

@Composable
internal fun VerifiedPhoneNumberUsageLearnMoreServicesUnavailableWithoutPhoneNumber() {
    // A fixed paragraph shown under the action list regardless of the view model's state.
    Text(text = stringResource(R.string.verified_phone_number_usage_learn_more_services_unavailable_without_phone_text))
}

/**
 * Unlike the other section helpers this one is public. It emits nothing unless
 * `isLogoutButtonShown` is true.
 */
@Composable
fun VerifiedPhoneNumberUsageLearnMoreLogout(
    onLogoutClicked: () -> Unit,
    isLogoutButtonShown: Boolean,
) {
    if (isLogoutButtonShown) {
        // `clickable` is applied directly to the text, so only the label's own bounds respond to
        // taps.
        Text(
            text = stringResource(R.string.verified_phone_number_usage_learn_more_logout),
            modifier = Modifier.clickable(onClick = onLogoutClicked),
            color = colorResource(id = DesignR.color.design_typography_grey),
            fontWeight = FontWeight.SemiBold,
        )
    }
}
