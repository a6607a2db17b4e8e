/*
 * Shows the confirmation screen for a blocked account after a phone number has been provided. A
 * single Column stacks a check-mark Lottie animation, a centred title and body, then a bordered
 * row with a key icon and a headline, then a filled button. The private composables only wrap
 * library components with fixed strings and styling. The only input they handle is the button
 * click, which is passed up through onEndCtaClicked.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumbersuccess

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.keyFill
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.login.R

@Composable
fun AccountBlockedProvidePhoneNumberSuccess(
    onEndCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The composition is loaded from the raw resource asynchronously, so it is null until
        // parsing finishes, which is why Animation takes a nullable LottieComposition.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.login_ic_check_animated))
        // Called with only a composition, this plays the animation through once and then holds on
        // the final frame.
        val progress by animateLottieCompositionAsState(composition)
        // Progress is handed over as a lambda, so the animated state is read inside
        // LottieAnimation rather than in this Column's scope.
        Animation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .size(width = 196.dp, height = 164.dp)
                .align(Alignment.CenterHorizontally)
        )
        Title(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
        )
        Body(
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The spacer takes the leftover height and pushes VerifyAccount and Cta to the bottom.
        // This only works when the caller's modifier gives the Column a bounded height; otherwise
        // the weight resolves to zero.
        Spacer(Modifier.weight(1f))
        // Padding comes before border, so the 50dp gap sits outside and above the outlined box
        // rather than inside it.
        VerifyAccount(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp)
                .border(width = 1.dp, color = SparkTheme.colors.outline, shape = SparkTheme.shapes.medium)
        )
        // This is the screen's only interaction. The click goes straight to onEndCtaClicked
        // without any local state change.
        Cta(
            onClick = onEndCtaClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        )
    }
}

@Composable
private fun Animation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier
) {
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
    )
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_account_blocked_unblock_success_title),
        style = SparkTheme.typography.display3,
        modifier = modifier
    )
}

@Composable
private fun Body(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_account_blocked_provide_phone_number_success_subtitle),
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}

@Composable
private fun VerifyAccount(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The modifier order matters. The outer padding is applied first, the circular background
        // is drawn next, and the inner 8dp padding then surrounds a 16dp icon, giving a 32dp
        // circle. The 36dp top and bottom padding makes the row about 104dp tall.
        Illustration(
            icon = SparkIcons.keyFill,
            contentDescription = stringResource(R.string.login_unblock_success_verify_account_icon_content_description),
            modifier = Modifier
                .padding(start = 16.dp, top = 36.dp, bottom = 36.dp)
                .background(SparkTheme.colors.neutralContainer, SparkTheme.shapes.full)
                .padding(8.dp)
                .size(16.dp)
        )
        Text(
            text = stringResource(R.string.login_account_blocked_provide_phone_number_headline),
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Composable
private fun Cta(onClick: () -> Unit, modifier: Modifier = Modifier) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.login_account_blocked_unblock_success_end),
        modifier = modifier
    )
}
