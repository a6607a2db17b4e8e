/*
 * Builds the Compose screens for a two-factor sign-in attempt, made from small wrappers around a
 * shared text component, an image component and a button helper, each of which fixes a typography
 * style, an alignment or a string resource. AttemptConfirmation shows an illustration, a card with
 * the attempt's summary and location, and confirm and refuse buttons. RefuseSection plays a Lottie
 * animation above centred text and a single action. AccountSecurityContent offers password and
 * security-settings actions plus a support button. Each screen is a Column spaced with Spacing
 * tokens, in which a weighted Spacer pushes the actions to the bottom. Every user action leaves
 * through a callback parameter, and the only state held here is a remembered LatLng and the Lottie
 * composition and progress.
 */
package app.authent.twofactor

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.prerequisite.ButtonHelper
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.welletra.ComposeUtils
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.maps.model.LatLng
import dimens.Spacing
import fr.ixvator.core.account.AccountType
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState
import images.ImageComponent
import app.notificationpreferences.ui.TextComponent
import theme.AppShapes
import theme.LocalColors
import theme.LocalTypography
import topbar.AppTopBar
import topbar.BackButton

/**
 * Passed as the first content argument of AppTopBar in ConfirmationSection, so that slot emits
 * nothing.
 */
internal val IconSlot: @Composable () -> Unit = {}

@Composable
internal fun ContentText(text: String, modifier: Modifier = Modifier)
{
    // copy keeps every other attribute of the theme's body style and overrides only the font
    // weight.
    TextComponent(
        text = text, modifier = modifier, style = LocalTypography.current.body.copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
internal fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier)
{
    // The single bottom action of RefuseSection, stretched to full width by its caller.
    ButtonHelper.FilledButton(onClick, modifier, content = ButtonSlot)
}

@Composable
internal fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier)
{
    // The label comes from a string resource resolved during composition, so it follows the
    // current locale.
    ButtonHelper.FilledLabelButton(onClick, stringResource(2132084248), modifier)
}

internal val LogoSlot: @Composable () -> Unit = {}

@Composable
internal fun TitleText(text: String, modifier: Modifier = Modifier)
{
    TextComponent(
        text = text, modifier = modifier
    )
}

internal val ButtonSlot: @Composable () -> Unit = {}

@Composable
internal fun SecondaryButton(onClick: () -> Unit, modifier: Modifier = Modifier)
{
    ButtonHelper.OutlineButton(onClick, modifier, content = TertiaryButtonSlot)
}

internal val SecondaryButtonSlot: @Composable () -> Unit = {}

@Composable
internal fun TertiaryButton(onClick: () -> Unit, modifier: Modifier = Modifier)
{
    ButtonHelper.OutlineButton(onClick, modifier, content = SecondaryButtonSlot)
}

internal val TertiaryButtonSlot: @Composable () -> Unit = {}

@Composable
internal fun SupportButton(onClick: () -> Unit, modifier: Modifier = Modifier)
{
    // The Support intent selects the helper's support styling; AccountSecurityContent wires this
    // button to onLearnMore.
    ButtonHelper.PlainButton(onClick, modifier, intent = ButtonIntent.Support, content = SupportButtonSlot)
}

internal val SupportButtonSlot: @Composable () -> Unit = {}

@Composable
internal fun LocationMap(
    text1: String,
    text2: String,
    text3: String,
    text4: String,
    latLng: LatLng?,
    modifier: Modifier
)
{
    // The card uses the theme surface colour and the medium shape, and its texts stack in
    // parameter order: the first is bold body, the next two use the default title style, and the
    // fourth uses the caption style.
    ComposeUtils.Card(
        modifier = modifier, color = LocalColors.current.surface, shape = AppShapes.medium, content = {
            Column {
                ContentText(text1)
                TitleText(text2)
                TitleText(text3)
                Subtitle(text4)
            }
        }
    )
}

@Composable
internal fun Illustration(modifier: Modifier = Modifier)
{
    ImageComponent(2131231041, stringResource(2132084251), modifier)
}

@Composable
public fun AlternateIllustration(modifier: Modifier = Modifier)
{
    ImageComponent(2131231042, stringResource(2132084261), modifier)
}

@Composable
internal fun ItemCard(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier
)
{
    // Progress is passed as a lambda, so the changing float is read inside LottieAnimation rather
    // than in the caller's composition on every frame.
    LottieAnimation(composition, progress, modifier)
}

@Composable
public fun Description(modifier: Modifier)
{
    TextComponent(
        text = stringResource(2132084240), modifier = modifier, textAlign = TextAlign.Center
    )
}

@Composable
public fun Footer(modifier: Modifier)
{
    TextComponent(
        text = stringResource(2132084245), modifier = modifier, textAlign = TextAlign.Center
    )
}

@Composable
public fun Subtitle(text: String, modifier: Modifier = Modifier)
{
    TextComponent(
        text = text, modifier = modifier, style = LocalTypography.current.caption
    )
}

@Composable
public fun Caption(modifier: Modifier)
{
    TextComponent(
        text = stringResource(2132084259), modifier = modifier, style = LocalTypography.current.subheading
    )
}

@Composable
public fun Body(modifier: Modifier)
{
    TextComponent(
        text = stringResource(2132084241),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.heading
    )
}

@Composable
public fun Hint(modifier: Modifier)
{
    TextComponent(
        text = stringResource(2132084246),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.heading
    )
}

@Composable
internal fun ConfirmationSection(onClick: () -> Unit, modifier: Modifier = Modifier)
{
    // The back button in the navigation-icon slot is the only place where onClick is invoked.
    AppTopBar(IconSlot, modifier, navigationIcon = { BackButton(onClick = onClick) })
}

@Composable
public fun AttemptConfirmation(
    state: TwoFactorAuthAttemptConfirmationState,
    onConfirmClicked: () -> Unit,
    onRefuseClicked: () -> Unit,
    modifier: Modifier = Modifier
)
{
    // The attempt provides the summary, the detail and the location fields that are read below.
    val userInfo = state.attempt
    Column(modifier = modifier) {
        Illustration()
        Caption(Modifier.padding(top = Spacing.large))
        val location = userInfo.location
        // The map position is only known when both coordinates are present
        val latLng = remember(location.latitude, location.longitude) {
            val latitude = location.latitude
            val longitude = location.longitude
            if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
        }
        LocationMap(
            userInfo.summary, location.name, location.address, userInfo.detail, latLng,
            Modifier.padding(top = Spacing.extraLarge).align(Alignment.CenterHorizontally).fillMaxWidth()
        )
        // A weight of 1f gives this spacer whatever height remains after the other children are
        // measured, so the buttons sit at the bottom when the Column has a bounded height.
        Spacer(Modifier.weight(1f))
        // AnimatedContent runs its content transition whenever state.status changes to a value
        // that is not equal to the previous one.
        AnimatedContent(state.status, Modifier.padding(top = Spacing.medium)) {
            Column {
                // Confirm is the filled button and refuse is the outlined button stacked below it.
                PrimaryButton(onConfirmClicked)
                SettingsButton(onRefuseClicked)
            }
        }
    }
}

@Composable
public fun RefuseSection(onClick: () -> Unit, modifier: Modifier = Modifier)
{
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The composition loads from a raw resource and stays null until it is ready. While it is
        // null, the animation draws nothing and progress stays at its start.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2132017158))
        // With no iteration count given, the animation plays through a single time and then holds
        // on its last frame.
        val progress by animateLottieCompositionAsState(composition)
        // The animation is drawn in a fixed 96 dp square.
        ItemCard(composition, { progress }, Modifier.size(96.dp))
        Body(Modifier.padding(top = Spacing.large))
        Description(Modifier.padding(top = Spacing.medium))
        Spacer(Modifier.weight(1f))
        ActionButton(onClick, Modifier.padding(top = Spacing.medium).fillMaxWidth())
    }
}

@Composable
public fun AccountSecurityContent(
    accountType: AccountType,
    onLearnMore: () -> Unit,
    onEditPassword: () -> Unit,
    onEditSecuritySettings: () -> Unit,
    modifier: Modifier = Modifier
)
{
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        AlternateIllustration()
        Hint(Modifier.padding(top = Spacing.large))
        Footer(Modifier.padding(top = Spacing.medium))
        Spacer(Modifier.weight(1f))
        // As on the confirmation screen, a change to accountType triggers a transition of the
        // button column.
        AnimatedContent(accountType, Modifier.padding(top = Spacing.medium)) {
            Column {
                SecondaryButton(onEditPassword)
                TertiaryButton(onEditSecuritySettings)
            }
        }
        // Sitting outside AnimatedContent, the support button is not part of the accountType
        // transition and stays below the animated buttons.
        SupportButton(onLearnMore, Modifier.padding(top = Spacing.large))
    }
}

@Composable
internal fun SettingsButton(onClick: () -> Unit, modifier: Modifier = Modifier)
{
    // AttemptConfirmation uses this outlined label button as the refuse action under the confirm
    // button.
    ButtonHelper.OutlineLabelButton(onClick, stringResource(2132084260), modifier)
}
