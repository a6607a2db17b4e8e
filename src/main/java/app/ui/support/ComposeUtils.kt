package app.ui.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.SearchComposables
import app.ui.compose8.IconSection

/**
 * Shows [IconSection] with 16.dp of vertical padding.
 */
@Composable
public fun VerticalSpacer() {
    IconSection(Modifier.padding(vertical = 16.dp))
}

/**
 * Shows clickable content that slides and fades in once it has been composed.
 *
 * @param onClick Callback passed on to the content.
 * @param modifier Not applied to the content.
 */
@Composable
public fun AnimatedClickableVisibility(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Saved across recreation, so the enter animation only plays on first composition.
    var visible by rememberSaveable { mutableStateOf(false) }
    if (!visible) {
        // Flipping after the first frame makes AnimatedVisibility animate from hidden.
        LaunchedEffect(Unit) { visible = true }
    }

    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically { it } + fadeIn(),
    ) {
        SearchComposables(text = "Click me", onClick = onClick)
    }
}

/**
 * Returns this object's class name and identity hash code, joined by `@`.
 * Anonymous classes use their full name, other classes their simple name.
 */
public fun Any.describeIdentity(): String {
    val classPart = if (javaClass.isAnonymousClass) {
        javaClass.name
    } else {
        javaClass.simpleName
    }
    // Zero-padded to at least seven hex digits, e.g. 0xabc gives 0000abc.
    val hash = String.format("%07x", System.identityHashCode(this))

    return "$classPart@$hash"
}
