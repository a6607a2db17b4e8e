/*
 * Lays out a prompt screen: a headline and body with an image callback, and a primary and a
 * secondary button, inside a scrolling column that is at least as tall as the viewport. An event
 * collector and a null-safe text check sit beside it.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.flow3.Flow2
import components.primaryButtonStyle
import components.secondaryButtonStyle

@Composable
fun PromptScreen(
    imageUri: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BoxWithConstraints exposes maxHeight, used as the column's minimum, so short content fills
    // the screen while tall content still scrolls.
    BoxWithConstraints(modifier) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).heightIn(min = maxHeight),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One weighted spacer above the text and two below split the free height 1:2, e.g.
            // 300dp spare puts 100dp above the headline and 200dp between it and the buttons.
            Spacer(Modifier.weight(1f))
            HeadlineAndBody(
                stringResource(R.string.prompt_headline),
                stringResource(R.string.prompt_body),
                true,
                Modifier.fillMaxWidth(),
                imageUri,
            )
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.weight(1f))
            PromptButtons(
                stringResource(R.string.prompt_title),
                primaryButtonStyle(),
                stringResource(R.string.prompt_message),
                secondaryButtonStyle(),
                onPrimaryButtonClick,
                onSecondaryClick,
                Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun HandleEvents(
    events: Flow2,
) {
    val context = LocalContext.current
    // Keyed on the events instance, so collection restarts if a different flow is passed and stops
    // when the composable leaves composition.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                else -> {
                }
            }
        }
    }
}

/**
 * True only for non-null, non-empty input; whitespace counts as text, so " " gives true.
 */
fun CharSequence?.hasText(): Boolean = !this.isNullOrEmpty()
