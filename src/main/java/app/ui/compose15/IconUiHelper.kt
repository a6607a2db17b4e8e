/*
 * Tints and configures the icon buttons of a Material text input layout, and offers Compose
 * wrappers for a learn-more section and a tri-state checkbox. Both tint functions mutate the
 * button's drawable and merge the layout's drawable state with the button's, so a stateful color
 * list resolves against both. The interactivity helper sets focus, click and long-click flags from
 * a check on the button and from the given listener. For the checkbox, StateContent renders a row
 * through StateContentHelper with a click-less StateSection inside, which forwards to StyledState
 * to build colors from a ButtonStyle.
 */
package app.ui.compose15

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.core.view.ViewCompat
import app.theme.dimmed
import app.ui.lambdas.ButtonStyle
import app.savedsearch4.SearchBoundary
import app.urgent.UrgentDescriptionUi
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.util.Arrays

fun updateInputIconDrawable(
    layout: TextInputLayout,
    button: CheckableImageButton,
    colorStateList: ColorStateList?,
) {
    val drawable = button.getDrawable()
    // Returns without change when the button has no drawable or the color list is null or not
    // stateful, so this function never applies a plain tint.
    if (button.getDrawable() == null || colorStateList == null || !colorStateList.isStateful) {
        return
    }
    // The layout's state followed by the button's own state
    val drawableState = layout.getDrawableState()
    val drawableState2 = button.getDrawableState()
    // Copies the layout state into a longer array and appends the button state after it; layout
    // state [a, b] and button state [c] give [a, b, c], and getColorForState falls back to the
    // list's default color when no entry matches.
    val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
    System.arraycopy(drawableState2, 0, copyOf, drawableState.size, drawableState2.size)
    val colorForState = colorStateList.getColorForState(copyOf, colorStateList.defaultColor)
    // The resolved color is wrapped in a single-color list so the drawable keeps it whatever its
    // own later state; mutate keeps the tint from spreading to other drawables that share the same
    // constant state.
    val mutate = drawable.mutate()
    mutate.setTintList(ColorStateList.valueOf(colorForState))
    button.setImageDrawable(mutate)
}

fun applyIconTint(
    layout: TextInputLayout,
    button: CheckableImageButton,
    colorStateList: ColorStateList?,
    mode: PorterDuff.Mode?,
) {
    val mutate = button.getDrawable()
    var drawable: Drawable? = mutate
    // With no drawable nothing is tinted, drawable stays null, and the identity check below skips
    // setImageDrawable.
    if (mutate != null) {
        val mutate2 = mutate.mutate()
        if (colorStateList != null && colorStateList.isStateful) {
            // Resolve the tint against the layout's state followed by the button's own state
            val drawableState = layout.getDrawableState()
            val drawableState2 = button.getDrawableState()
            val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
            System.arraycopy(drawableState2, 0, copyOf, drawableState.size, drawableState2.size)
            mutate2.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.defaultColor)))
        } else {
            // A null or non-stateful list is applied as it is, so passing null clears the
            // drawable's tint list.
            mutate2.setTintList(colorStateList)
        }
        // A null mode leaves the drawable's current tint mode untouched.
        if (mode != null) {
            mutate2.setTintMode(mode)
        }
        drawable = mutate2
    }
    // mutate may return the same instance, in which case the button already shows it and is not
    // reassigned.
    if (button.getDrawable() !== drawable) {
        button.setImageDrawable(drawable)
    }
}

fun updateInteractivity(
    button: CheckableImageButton,
    listener: View.OnLongClickListener?,
) {
    val hasClickListeners = ViewCompat.K(button)
    // The button becomes focusable when the check result is true or a long-click listener is
    // given, while clickable and pressable follow the check alone and long-clickable follows the
    // listener alone.
    var focusable = hasClickListeners
    if (listener != null) {
        focusable = true
    }
    button.setFocusable(focusable)
    button.setClickable(hasClickListeners)
    button.setPressable(hasClickListeners)
    button.setLongClickable(listener != null)
    // Passes 1 when the button is focusable and 2 otherwise.
    ViewCompat.t0(button, if (focusable) 1 else 2)
}

fun toScaleType(value: Int): ImageView.ScaleType {
    // Each code maps to a fixed scale type; 4 and any value outside 0 to 6, such as 7 or -1, fall
    // through to CENTER.
    return when (value) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> {
            ImageView.ScaleType.CENTER
        }
    }
}

@Composable
fun UrgentDescription(
    urgentDescriptionUi: UrgentDescriptionUi,
    onKnowMoreAboutClick: (UrgentDescriptionUi) -> Unit
) {
    // Passes two string resource ids, the description text, and a click handler that hands the
    // same UI model back to the caller.
    LearnMoreSection(
        2132083618,
        2132083617,
        { UrgentDescriptionText(urgentDescriptionUi) },
        { onKnowMoreAboutClick(urgentDescriptionUi) },
    )
}

/**
 * Draws a row with the checkbox role whose click runs onClick; the remembered default interaction
 * source persists across recompositions and goes only to the inner checkbox.
 */
@Composable
fun StateContent(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    alignment: SearchBoundary = SearchBoundary.End,
    variant: ButtonStyle = ButtonStyle.Basic,
    content: @Composable RowScope.() -> Unit,
) {
    // The row handles the click, so the inner checkbox gets none
    StateContentHelper.render(
        state,
        {
            // The inner checkbox shows the row's state and enabled flag and takes its colors from
            // the given variant.
            StateSection(
                state = state,
                onClick = null,
                enabled = enabled,
                variant = variant,
                interactionSource = interactionSource,
            )
        },
        Role.Checkbox,
        onClick,
        modifier,
        enabled,
        alignment,
        content,
    )
}

/**
 * Reorders its arguments into StyledState's positional order and adds nothing else.
 */
@Composable
fun StateSection(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: ButtonStyle = ButtonStyle.Basic,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    StyledState(state, onClick, modifier, enabled, variant, interactionSource)
}

@Composable
fun StyledState(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    variant: ButtonStyle,
    interactionSource: MutableInteractionSource,
) {
    val checkboxModifier = com.fenlelia.spark.tools.modifiers.c_2.b(modifier, f1.u_2.f)
    val intentColors = variant.colors()
    // Checked uses the variant's main color with its onColor checkmark, and unchecked uses the
    // outline color; the disabled checked color is the variant color when state is On and the
    // outline color otherwise, dimmed in both cases.
    val colors = CheckboxDefaults.colors(
        checkedColor = intentColors.color,
        uncheckedColor = outlineColor(),
        checkmarkColor = intentColors.onColor,
        disabledCheckedColor = (if (state == ToggleableState.On) intentColors.color else outlineColor()).dimmed(),
        disabledUncheckedColor = outlineColor().dimmed(),
        disabledIndeterminateColor = f1.u_2.k,
    )
    // The click handler may be null, as when StateContent passes none.
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = checkboxModifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
    )
}
