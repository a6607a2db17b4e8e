/*
 * Builds the closing call-to-action screen and its top bar, and maps form validation errors to
 * display text. EndCtaSection stacks a one-shot Lottie illustration, two centred texts, a flexible
 * spacer, a bordered empty-state row and a confirm button in a single Column, so the last two sit
 * at the bottom. Each private composable takes its modifier from the caller, so EndCtaSection
 * alone decides placement and spacing. TopBar centres a plain title and hands back clicks to the
 * caller. pickImageResource is independent of the UI and converts an ApplicationError into a
 * TextResource.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.design.button.Button
import app.ui.compose12.Icon2
import app.design.image.ImageResource
import ui.theme.AppTypography
import ui.theme.ThemeColors
import app.design.theme.ThemeShapes
import app.design.topbar.TopAppBar
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.StringTextResource
import app.form.ApplicationError
import app.form.LegalNoticeNotChecked
import app.form.Required
import app.form.UnspecifiedErrors
import app.form.WrongEmailFormat
import app.form.WrongFileFormat
import app.form.WrongPhoneFormat
import app.form.WrongTextFormat
import ads.navigation.ShapeAppearanceBuilder

@Composable
fun EndCtaSection(
    modifier: Modifier = Modifier,
    onEndCtaClicked: () -> Unit,
) {
    Column(modifier = modifier) {
        // The value stays null until the raw resource has loaded, and LottieAnimation accepts a
        // null composition, so nothing is drawn until then.
        val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(2132017169))
        // With the library defaults the animation plays once and then stops on its last frame.
        val progressState = animateLottieCompositionAsState(compositionResult.value)
        AnimatedIllustration(
            composition = compositionResult.value,
            progress = { progressState.progress },
            modifier = Modifier
                .size(width = 196.dp, height = 164.dp)
                .align(Alignment.CenterHorizontally),
        )
        BodyText(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
        )
        ResourceText(
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
        )
        // The weight takes all the height left over, which pushes the empty-state row and the
        // button to the bottom. This only works when the Column is given a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        val borderShape = ThemeShapes.current.medium
        EmptyState(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp)
                .border(width = 1.dp, color = ThemeColors.current.outline, shape = borderShape),
        )
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            onClick = onEndCtaClicked,
        )
    }
}

@Composable
private fun AnimatedIllustration(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier,
) {
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier,
    )
}

@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Button(
        modifier = modifier,
        text = stringResource(R.string.action_confirm_last_step),
        onClick = onClick,
    )
}

@Composable
private fun ResourceText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.empty_client_profile_transition_resource_text),
        modifier = modifier,
        textAlign = TextAlign.Center,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    title: String,
    onBackClicked: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    // The click and its Role.Button are set on the Icon itself, so the back action gets button
    // semantics for accessibility services.
    val navigationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_24),
            contentDescription = stringResource(id = R.string.generic_content_description_app_toolbar_back),
            modifier = Modifier.clickable(role = Role.Button, onClick = onBackClicked),
        )
    }

    TopAppBar(
        title = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = title,
                )
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun BodyText(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(
            id = R.string.booking_fee_acceptance_text,
        ),
        modifier = modifier,
        style = AppTypography.current.body1,
    )
}

@Composable
private fun EmptyState(modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val iconShape = ThemeShapes.current.large
        // Modifier order sets the geometry. The outer padding is applied first. The background
        // then fills 8+16+8 = 32dp square behind the 16dp icon. The Row is therefore at least
        // 36+32+36 = 104dp tall.
        Icon2(
            image = ImageResource(R.drawable.flat_illu_files_wavy),
            contentDescription = stringResource(id = R.string.cd_no_document_illustration),
            modifier = Modifier
                .padding(start = 16.dp, top = 36.dp, bottom = 36.dp)
                .background(color = ThemeColors.current.surfaceVariant, shape = iconShape)
                .padding(8.dp)
                .size(16.dp),
        )
        Text(
            text = stringResource(id = R.string.empty_state_title),
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * The `when` is used as the return value without an else branch, so it has to cover every
 * ApplicationError case. Any new subtype must be added here. Object cases are matched by equality
 * and the others by type.
 */
fun ApplicationError.pickImageResource(
    resources: ShapeAppearanceBuilder,
): TextResource {
    return when (this) {
        is Required -> resources.requiredError

        UnspecifiedErrors.Unknown -> resources.unknownResource
        UnspecifiedErrors.Network -> resources.networkResource
        is WrongFileFormat -> resources.wrongFileFormat
        is WrongEmailFormat -> resources.wrongEmailFormat
        is WrongPhoneFormat -> resources.wrongPhoneFormat
        is WrongTextFormat -> resources.wrongTextFormat
        UnspecifiedErrors.Generic -> resources.genericError
        is LegalNoticeNotChecked -> StringTextResource(message)
    }
}
