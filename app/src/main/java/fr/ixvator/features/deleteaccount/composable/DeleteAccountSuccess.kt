/*
 * Shows the screen displayed after an account deletion succeeds: a close icon, an illustration, a
 * title, body text and a full-width close button, all inside the app theme. DeleteAccountSuccess
 * owns the only state, a loading flag and a loader animation. Either close callback sets the flag
 * before forwarding to the caller, and a full-screen looping Lottie loader then appears over the
 * content. The other composables are stateless pieces that receive only modifiers and click
 * lambdas from their parent.
 */
package fr.ixvator.features.deleteaccount.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.composables.icons.lucide.Lucide
import com.composables.icons.lucide.X
import fr.ixvator.features.deleteaccount.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Both callbacks default to empty lambdas, so calling this without arguments still shows the
 * loader on tap but notifies no one.
 */
@Composable
fun DeleteAccountSuccess(
    onDeleteAccountSuccessCloseIconClicked: () -> Unit = {},
    onDeleteAccountSuccessCloseButtonClicked: () -> Unit = {},
) {

    // Remembered here and passed to the content's verticalScroll, so the scroll position survives
    // recomposition.
    val scrollState = rememberScrollState()
    // Starts false and is only set to true by the two close handlers below, so once shown the
    // overlay stays for as long as this composition lives.
    val isLoading = remember { mutableStateOf(false) }
    // Parses loader.json from the assets without blocking; its value is null until parsing
    // finishes, and reading it below recomposes the overlay once it is ready.
    val animation = rememberLottieComposition(
        LottieCompositionSpec.Asset("loader.json")
    )

    LighthouseTheme {

        // Children are drawn in declaration order, so LoadingContent sits above the content, and
        // its opaque surface background hides the content while loading.
        Box(contentAlignment = Alignment.TopStart) {
            // Both close actions show the loader overlay before notifying the caller
            DeleteAccountSuccessContent(
                onCloseIconClicked = {
                    isLoading.value = true
                    onDeleteAccountSuccessCloseIconClicked()
                },
                onCloseButtonClicked = {
                    isLoading.value = true
                    onDeleteAccountSuccessCloseButtonClicked()
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(scrollState)
            )

            // Reads the flag's current value, so setting isLoading recomposes this call and
            // toggles the overlay.
            LoadingContent(
                isLoading = isLoading.value,
                composition = animation.value,
                modifier = Modifier
                    .fillMaxSize()
                    .background(SparkTheme.colors.surface)
            )
        }
    }
}

/**
 * Emits nothing when isLoading is false. When it is true, it fills the area given by the modifier
 * and centres an 80 dp animation that loops indefinitely. A null composition is passed straight
 * through to LottieAnimation.
 */
@Composable
fun LoadingContent(
    isLoading: Boolean,
    composition: LottieComposition?,
    modifier: Modifier = Modifier
) {
    when (isLoading) {
        true ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .size(80.dp),
                    iterations = LottieConstants.IterateForever
                )
            }
        else -> {}
    }
}

/**
 * Stacks header, logo, title, body and button with fixed 24, 12 and 8 dp gaps. Only the logo is
 * centred horizontally, the header and button fill the width, and the text follows the column's
 * start alignment.
 */
@Composable
fun DeleteAccountSuccessContent(
    onCloseIconClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DeleteAccountSuccessHeader(
            onIconClicked = onCloseIconClicked,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(24.dp)
        DeleteAccountSuccessLogo(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentSize()
        )
        VerticalSpacer(12.dp)
        DeleteAccountSuccessTitle()
        VerticalSpacer(8.dp)
        DeleteAccountSuccessBody()
        Spacer(modifier = Modifier.weight(1f))
        DeleteAccountSuccessLogoutButton(
            onClick = onCloseButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Arrangement.End places the single close icon at the end edge of the full-width row, which
 * follows the layout direction.
 */
@Composable
fun DeleteAccountSuccessHeader(
    modifier: Modifier = Modifier,
    onIconClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Shares its content description string with the close button.
        IconButton(
            onClick = onIconClicked,
            content = {
                Icon(
                    imageVector = Lucide.X,
                    contentDescription = stringResource(R.string.delete_account_success_logout_button_text)
                )
            }
        )
    }
}

/**
 * The parent centres this illustration and wraps it to its own size.
 */
@Composable
fun DeleteAccountSuccessLogo(
    modifier: Modifier = Modifier
) {
    Illustration(
        drawableRes = R.drawable.delete_account_request_logo,
        modifier = modifier,
        contentDescription = stringResource(R.string.delete_account_success_logo_content_description)
    )
}

/**
 * Title and body take their styles from the Spark theme and their text from this module's string
 * resources, so they follow the device locale.
 */
@Composable
fun DeleteAccountSuccessTitle() {
    Text(
        style = SparkTheme.typography.headline1,
        text = stringResource(R.string.delete_account_success_title_text),
    )
}

@Composable
fun DeleteAccountSuccessBody() {
    Text(
        style = SparkTheme.typography.body1,
        text = stringResource(R.string.delete_account_success_body_text),
    )
}

/**
 * Only forwards onClick; the parent wires it to the close-button callback, which shows the loader
 * first.
 */
@Composable
fun DeleteAccountSuccessLogoutButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        text = stringResource(R.string.delete_account_success_close_button_text),
        onClick = onClick,
        modifier = modifier,
    )
}
