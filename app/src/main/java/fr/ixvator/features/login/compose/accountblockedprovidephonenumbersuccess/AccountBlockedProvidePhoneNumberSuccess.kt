/*
 * Lays out a success screen as one vertical column: a check animation that plays once, a title, a
 * centered subtitle, a bordered row with a key icon and a headline, and a filled button at the
 * bottom. The top-level composable loads the Lottie composition and tracks its progress, then
 * passes both to the animation composable. The end-button click callback goes straight through to
 * the button. Each child takes its modifier from the parent, so spacing and alignment are all set
 * in the top-level composable.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumbersuccess

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
    // Loading is asynchronous, so composition stays null until the raw resource is parsed;
    // Animation therefore accepts a nullable composition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.login_ic_check_animated))
    // With default arguments, progress runs from 0 to 1 a single time, starting once the
    // composition is available.
    val progress by animateLottieCompositionAsState(composition)

    Column(
        modifier
    ) {
        // Progress is handed over as a lambda, so the frequently changing value is read inside
        // LottieAnimation rather than while this column is being composed.
        Animation(
            modifier = Modifier
                .size(196.dp, 164.dp)
                .align(Alignment.CenterHorizontally),
            composition = composition,
            progress = { progress }
        )
        Title(
            Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
        )
        Body(
            Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
        )
        // Padding comes before border in the chain, so the 50dp gap stays outside the outline and
        // only the row itself is framed.
        VerifyAccount(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp)
                .border(
                    width = 1.dp,
                    color = SparkTheme.colors.outline,
                    shape = SparkTheme.shapes.medium
                )
        )
        // The weighted spacer fills whatever height is left, pushing the button to the bottom;
        // this only works if the caller's modifier gives the column a bounded height.
        Spacer(Modifier.weight(1f))
        Cta(onEndCtaClicked, Modifier.fillMaxWidth())
    }
}

@Composable
fun Animation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier
) {
    LottieAnimation(
        composition,
        progress,
        modifier
    )
}

@Composable
fun Title(
    modifier: Modifier = Modifier
) {
    Text(
        stringResource(R.string.login_account_blocked_unblock_success_title),
        modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Body(
    modifier: Modifier = Modifier
) {
    Text(
        stringResource(R.string.login_suggest_phone_number_success_subtitle),
        modifier,
        textAlign = TextAlign.Center
    )
}

@Composable
fun VerifyAccount(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here: the 8dp inner padding around the 16dp icon makes a 32dp
        // circle, and with 36dp above and below, the row is 104dp tall.
        Illustration(
            icon = SparkIcons.keyFill,
            contentDescription = stringResource(R.string.login_unblock_success_verify_account_icon_content_description),
            modifier = Modifier
                .padding(start = 16.dp, top = 36.dp, bottom = 36.dp)
                .background(
                    color = SparkTheme.colors.neutralContainer, shape = SparkTheme.shapes.full
                )
                .padding(8.dp)
                .size(16.dp),
        )
        Text(
            text = stringResource(R.string.login_account_blocked_provide_phone_number_headline),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

@Composable
fun Cta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.login_account_blocked_unblock_success_end),
        modifier = modifier
    )
}
