/*
 * Renders the screen where the user enters a one-time code, and the code can come from typing or
 * from an SMS. The field text is kept here in saveable state and is reported upward on every
 * change through onOtpChanged. The parent drives everything else through ValidateCodeState:
 * loading, validity, resend visibility and one-shot events. Each event is turned into a snackbar,
 * a field clear or a verified callback, then acknowledged with onEventConsumed. The smaller
 * composables below hold no state and receive their values and callbacks from ValidateCode.
 */
package fr.ixvator.features.dallano.validatecode

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dallano.R
import fr.ixvator.features.dallano.SnackbarEvent
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.libraries.compose.common.ComposableLifecycle
import fr.ixvator.libraries.compose.common.otp.GenericOtpTextField
import fr.ixvator.libraries.compose.res.resources
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The parent should reset state.event after onEventConsumed. LaunchedEffect only restarts when its
 * key changes, so an equal event emitted twice in a row without a reset in between would be
 * handled once.
 */
@Composable
internal fun ValidateCode(
    state: ValidateCodeState,
    dallaNoArgs: DallaNoArgs,
    otpFromSmsFlow: StateFlow<String>,
    onResendClicked: () -> Unit,
    onEventConsumed: () -> Unit,
    onOtpChanged: (String) -> Unit,
    onSnackbarEvent: (SnackbarEvent) -> Unit,
    onOtpVerified: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // The onResume lambda can outlive a recomposition, and rememberUpdatedState lets it read the
    // current lifecycle owner rather than the one captured when it was created.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Saveable, so a typed or SMS-filled code survives configuration changes. It starts as "",
    // which shows an empty field.
    var otpText by rememberSaveable { mutableStateOf("") }
    // Holds the running SMS collector so each resume can cancel it before starting another. It
    // uses plain remember because a Job cannot be saved.
    var smsJob by remember { mutableStateOf<Job?>(null) }
    // Fires once on first composition with the initial or restored value, then on every distinct
    // value. A ClearCode event therefore also reports "" to the parent.
    LaunchedEffect(otpText) {
        onOtpChanged(otpText)
    }

    // On every resume this replaces the previous collector in the lifecycle scope, and collection
    // only runs while the screen is resumed. Empty values are filtered
    // out so that the StateFlow's initial or reset value never wipes a code the user has typed.
    // Because a StateFlow replays its current value, a code that arrived while the screen was
    // paused still fills the field on resume.
    ComposableLifecycle(
        lifecycleOwner = lifecycleOwner,
        onResume = {
            // Fill the field with a non-empty code received by SMS
            smsJob?.cancel()
            smsJob = otpFromSmsFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .filter { it.isNotEmpty() }
                .onEach { otpText = it }
                .launchIn(scope = lifecycleOwner.lifecycleScope)
        }
    )
    // Resolved here because composable resource lookups cannot run inside the effect's coroutine.
    // The effect below calls getString on this object instead.
    val resources = resources()
    // Handles each new event once. A snackbar event maps to an error message: network, too many
    // attempts, or technical.
    LaunchedEffect(key1 = state.event) {
        // None returns early so that onEventConsumed is not called. Otherwise consuming None would
        // ask the parent to reset an already empty event.
        when (val event = state.event) {
            is ValidateCodeState.Event.ClearCode -> otpText = ""
            is ValidateCodeState.Event.None -> return@LaunchedEffect

            is ValidateCodeState.Event.NetworkError ->
                onSnackbarEvent(SnackbarEvent.Error(resources.getString(R.string.dallano_network_error)))

            is ValidateCodeState.Event.RateLimitingError ->
                onSnackbarEvent(SnackbarEvent.Error(resources.getString(R.string.dallano_send_code_error_too_many_attempts)))

            is ValidateCodeState.Event.TechnicalError ->
                onSnackbarEvent(SnackbarEvent.Error(resources.getString(R.string.dallano_technical_error)))

            is ValidateCodeState.Event.OtpVerified -> {
                // Passes requestId first, then challenge, in the order onOtpVerified expects.
                onOtpVerified(event.requestId, event.challenge)
            }
        }
        // Reached after every event other than None, so ClearCode and OtpVerified are acknowledged
        // too.
        onEventConsumed()
    }

    // The caller's modifier sizes the column. The weighted spacer further down only stretches if
    // that height is bounded.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title and body wording come from wordingArgs, so each host flow supplies its own
        // text.
        Title(
            text = stringResource(id = dallaNoArgs.wordingArgs.titleValidateCodeId)
        )
        Body(
            methodInfo = state.methodInfo,
            wordingArgs = dallaNoArgs.wordingArgs
        )
        // The placeholder shows when either the state or the caller reports loading. Edits write
        // otpText, which triggers the onOtpChanged effect.
        OtpField(
            otpText = otpText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .defaultPlaceholder(visible = state.isLoading || isLoading),
            onTextChanged = {
                otpText = it
            }
        )
        // Visible only while otpState is Invalid, and hidden again as soon as the state moves to
        // any other value.
        OtpError(
            isOtpWrong = state.otpState is ValidateCodeState.OtpState.Invalid,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
        // Clicks go straight to the parent; this screen does not clear or change the field on
        // resend.
        ResendCode(
            isResendCodeVisible = state.isResendCodeEnabled,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onResendClicked
        )

        // Takes up all remaining height, which pushes the security notice to the bottom of the
        // column.
        Spacer(modifier = Modifier.weight(weight = 1f))

        // The with block brings the theme's colors and shapes into scope. Padding comes after the
        // border, so the 12dp gap sits inside the 2dp outline.
        with(SparkTheme) {
            OtpCodeSecureInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 2.dp,
                        color = colors.neutralContainer,
                        shape = shapes.small
                    )
                    .padding(12.dp)
            )
        }
    }
}

/**
 * Title text in the theme's display3 style.
 */
@Composable
internal fun Title(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        style = SparkTheme.typography.display3,
        modifier = modifier
    )
}

/**
 * Picks the wording that matches how the code was sent and fills it with the email address or
 * phone number. Unknown draws nothing, so the column simply has no body text.
 */
@Composable
internal fun Body(
    methodInfo: ValidateCodeState.MethodInfo,
    wordingArgs: DallaNoWordingArgs,
    modifier: Modifier = Modifier,
) {
    when (methodInfo) {
        is ValidateCodeState.MethodInfo.Email -> {
            Text(
                modifier = modifier,
                text = annotatedStringResource(id = wordingArgs.validateCodeInfoTextEmailId, methodInfo.email),
            )
        }

        is ValidateCodeState.MethodInfo.SMS -> {
            Text(
                modifier = modifier,
                text = annotatedStringResource(id = wordingArgs.validateCodeInfoTextSMSId, methodInfo.phoneNumber),
            )
        }

        is ValidateCodeState.MethodInfo.Voice -> {
            Text(
                modifier = modifier,
                text = annotatedStringResource(id = wordingArgs.validateCodeInfoTextVoiceId, methodInfo.phoneNumber),
            )
        }

        is ValidateCodeState.MethodInfo.Unknown -> Unit
    }
}

/**
 * Forwards only the new text to onTextChanged and drops the second argument of onOtpTextChange.
 * The completion callback does nothing, so checking the code is left to the parent through
 * onOtpChanged.
 */
@Composable
@Suppress("MaxLineLength")
internal fun OtpField(
    otpText: String,
    modifier: Modifier = Modifier,
    onTextChanged: (String) -> Unit,
) {
    GenericOtpTextField(
        otpText = otpText,
        modifier = modifier,
        onOtpTextChange = { value, _ -> onTextChanged(value) },
        onOtpVerified = { }
    )
}

/**
 * Fades the error text in and out as isOtpWrong changes, instead of appearing and disappearing
 * abruptly.
 */
@Composable
internal fun OtpError(
    isOtpWrong: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = isOtpWrong,
        modifier = modifier,
    ) {
        Text(
            text = "Le code saisi est incorrect, vérifiez-le puis réessayez.",
            color = Color.Red,
        )
    }
}

/**
 * Shows a "nothing received" label followed by a resend button, animated in and out with
 * isResendCodeVisible.
 */
@Composable
internal fun ResendCode(
    isResendCodeVisible: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = isResendCodeVisible,
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same 8dp is used for the label's start, top and bottom padding and for the
            // button's start padding.
            val padding = 8.dp
            Text(
                text = stringResource(id = R.string.dallano_receive_nothing),
                modifier = Modifier.padding(start = padding, top = padding, bottom = padding),
            )
            // A 4dp gap between the label and the button, added on top of the button's own 8dp
            // start padding.
            HorizontalSpacer(4.dp)
            ButtonGhost(
                onClick = onClick,
                text = stringResource(id = R.string.dallano_resend_code),
                modifier = Modifier.padding(start = padding)
            )
        }
    }
}

/**
 * Lays out a circular lock illustration beside a short title and explanation text, centred
 * vertically in a row.
 */
@Composable
internal fun OtpCodeSecureInfo(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        with(SparkTheme) {
            // Modifier order matters here. The circle background is drawn first, then 6dp padding,
            // then a 24dp size for the icon, giving a 6 + 24 + 6 = 36dp circle.
            Illustration(
                icon = SparkIcons.LockOutline,
                contentDescription = stringResource(id = R.string.dallano_secure_lock_content_description),
                modifier = Modifier
                    .background(
                        color = colors.neutralContainer,
                        shape = shapes.full
                    )
                    .padding(6.dp)
                    .size(24.dp)
            )
        }
        // 16dp separates the illustration from the text column.
        HorizontalSpacer(16.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the highlight variant of body2 so it stands out from the plain
            // explanation below it.
            Text(
                text = stringResource(id = R.string.dallano_secure_infos_title),
                style = SparkTheme.typography.body2.highlight
            )
            VerticalSpacer(4.dp)
            Text(text = stringResource(id = R.string.dallano_secure_infos_text))
        }
    }
}
