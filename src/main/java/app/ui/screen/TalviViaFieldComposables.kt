/*
 * Draws a checkable field card whose checked flag is kept in saveable state and shown through an
 * animated rotation. renderFieldCheck owns the flag and its toggle and passes both to
 * renderFieldContent. renderFieldContent animates toward the rotation target, derives adaptedForm
 * from the theme's surface value, and hands the field, flag, animation state and onFieldCheck to
 * ProfileContentLambda as the card content.
 */
package app.ui.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import profile.ui.ProfileContentLambda
import support.CardWithPadding
import app.ui.support.ComposeBoundsUtils
import ui.theme.ThemeColorsLocal

@Composable
fun renderFieldCheck(
    field: TalviViaField,
    onFieldCheck: (TalviViaField, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the flag across recomposition and saved-state restore, and it starts
    // unchecked.
    val state = rememberSaveable { mutableStateOf(false) }
    val isChecked = state.value
    // Flips the saved state on each click
    val onClick = remember(state) { { state.value = !state.value } }
    // The click handler only flips the local flag, and onFieldCheck is passed on to the content
    // unchanged.
    renderFieldContent(field, onFieldCheck, isChecked, onClick, modifier)
}

@Composable
internal fun renderFieldContent(
    field: TalviViaField,
    onFieldCheck: (TalviViaField, Boolean) -> Unit,
    isChecked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Rotation target in degrees: turned half way round while checked
    val completionPhase = if (isChecked) 180.0f else 0.0f
    // Eases from the current angle to the new target, for example from 0 to 180 after a check, and
    // back after an uncheck.
    val animatedRotation = animateFloatAsState(completionPhase)
    val adaptedForm = ComposeBoundsUtils.boundsFromSize(ThemeColorsLocal.localColors.current.surface())
    val composableLambdaImpl = ProfileContentLambda(onClick, isChecked, field, animatedRotation, onFieldCheck)
    CardWithPadding(
        modifier = modifier,
        adaptedForm = adaptedForm,
        content = composableLambdaImpl,
    )
}
