/*
 * Supplies the share bar shown at the top of a screen, along with its buttons and a text-field
 * validator, all as composables and functions in a companion object. ShareBar turns the
 * transparency flag into a single alpha value and passes it to ShareBarContent. ShareBarContent
 * places a back button, the title, an optional share button and the save/favourite toggle in one
 * row. Subclasses of the abstract class only need to supply a date-time and a Direction value.
 */
package app.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import app.carousel.Dimens
import app.chat2.Direction
import fr.ixvator.features.cyrenex.model.TextInputField
import app.fenlelio.IconProvider
import iconbutton.ToggleIconButton
import icons.compactNavigationIcon
import icons.favoriteIcon
import icons.favoriteSelectedIcon
import icons.navigationIcon
import java.time.ZonedDateTime
import modifiers.toggleClick
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.titleStyle
import toggle.ToggleIcons

/**
 * Subclasses implement the two accessors; the companion members below do not depend on any
 * instance.
 */
abstract class ShareBarComponents {
    abstract fun getDateTime(): ZonedDateTime

    abstract fun getUiState(): Direction

    /**
     * Kept in the companion so callers can use these members without creating an instance.
     */
    companion object {
        @Composable
        fun ShareBar(
            title: String,
            isSaved: Boolean,
            isCompact: Boolean,
            onBack: () -> Unit,
            onShareAction: () -> Unit,
            onSaveFavAction: () -> Unit,
            isTransparent: Boolean,
            backgroundAlpha: Float,
            saveFavLabel: String?,
        ) {
            // When isTransparent is set, backgroundAlpha is ignored and alpha is 0. For example,
            // isTransparent=false with backgroundAlpha=0.6 gives 0.6, and isTransparent=true gives
            // 0 for any backgroundAlpha.
            val alpha = if (isTransparent) 0f else backgroundAlpha
            Row(modifier = Modifier.background(LocalAppColors.current.surface.copy(alpha = alpha))) {
                // The same alpha controls both the inner background and the title colour, so at 0
                // the title is invisible as well.
                ShareBarContent(
                    title,
                    isSaved,
                    isCompact,
                    onBack,
                    onShareAction,
                    onSaveFavAction,
                    alpha,
                    saveFavLabel
                )
            }
        }

        @Composable
        fun ActionButton(
            icon: IconProvider,
            onClick: () -> Unit,
            elevation: Dp = 0.dp,
            contentDescription: String? = null,
        ) {
            // A fixed 44dp round surface that uses the theme's surface colour; elevation defaults
            // to none.
            Surface(
                modifier = Modifier.size(44.dp),
                shape = LocalAppShapes.current.round,
                color = LocalAppColors.current.surface,
                tonalElevation = elevation
            ) {
                ActionIcon(icon, contentDescription, onClick)
            }
        }

        @Composable
        fun ShareBarContent(
            title: String,
            isSaved: Boolean,
            isCompact: Boolean,
            onBack: () -> Unit,
            onShareAction: () -> Unit,
            onSaveFavAction: () -> Unit,
            backgroundAlpha: Float,
            saveFavLabel: String?,
        ) {
            // Status-bar insets are applied after the background, so the tinted colour also
            // extends behind the status bar while the content sits below it.
            Row(
                modifier = Modifier
                    .background(LocalAppColors.current.surface.copy(alpha = backgroundAlpha))
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.mediumPadding, vertical = Dimens.smallPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the back icon changes with isCompact; the onBack callback is the same in
                // both cases.
                if (isCompact) {
                    ActionButton(compactNavigationIcon(), onBack)
                } else {
                    ActionButton(navigationIcon(), onBack)
                }
                // TitleText is weighted, so it takes the space between the leading and trailing
                // buttons and pushes them to the edges.
                TitleText(title, backgroundAlpha)
                // The share action is only offered in the full-size bar
                if (!isCompact) {
                    ActionButton(
                        IconProvider(2131232350),
                        onShareAction,
                        contentDescription = stringResource(2132084136)
                    )
                    HorizontalSpacer(Dimens.smallPadding)
                }
                // Shown in both compact and full layouts, with the selected icon first and the
                // unselected icon second.
                SaveFavButton(
                    isSaved,
                    saveFavLabel,
                    ToggleIcons(favoriteSelectedIcon(), favoriteIcon()),
                    onSaveFavAction
                )
            }
        }

        @Composable
        fun RowScope.TitleText(text: String, animatedAlpha: Float) {
            // Limited to one line with an ellipsis, so a long title never pushes the buttons out
            // of the row.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = Dimens.smallPadding),
                color = LocalAppColors.current.onSurface.copy(alpha = animatedAlpha),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle(LocalAppTypography.current.title)
            )
        }

        @Composable
        fun SaveFavButton(
            isSaved: Boolean,
            label: String?,
            icons: ToggleIcons,
            onSaveFavAction: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // A label turns the toggle into a text button, otherwise an icon-only toggle is shown
            if (label != null) {
                // This overload of Surface is checkable: isSaved drives its checked state, and any
                // change simply invokes onSaveFavAction.
                Surface(
                    checked = isSaved,
                    onCheckedChange = { onSaveFavAction() },
                    modifier = modifier.toggleClick(isSaved, onSaveFavAction),
                    shape = LocalAppShapes.current.round
                ) {
                    SaveFavLabel(label, isSaved, icons)
                }
            } else {
                // The button intent follows the state: Danger while saved and Surface while not
                // saved.
                ToggleIconButton(
                    isSaved,
                    { onSaveFavAction() },
                    icons,
                    Modifier.toggleClick(isSaved, onSaveFavAction),
                    if (isSaved) ButtonIntent.Danger else ButtonIntent.Surface,
                    false,
                    null,
                    ButtonSize.Medium,
                    null
                )
            }
        }

        // Accepts non-blank values between 2 and 30 characters
        fun validateTextField(field: TextInputField, minLengthError: Int?, maxLengthError: Int?): TextInputField {
            // A null value is handled first, so the checks after it can treat value as non-null.
            val value = field.value
            // Checks run in order and the first match wins. For example, a value of three spaces
            // is blank and fails before the length checks, while "a" has length 1 and fails with
            // minLengthError.
            val (isValid, errorMessage) = when {
                value == null -> false to 2132083209
                value.isBlank() -> false to 2132083219
                // minLengthError and maxLengthError are nullable, so a too-short or too-long value
                // can be marked invalid with no error message.
                value.length < 2 -> false to minLengthError
                // The upper bound is inclusive: length 30 passes and length 31 fails.
                value.length > 30 -> false to maxLengthError
                else -> true to null
            }
            // Returns a copy rather than changing the given field; only isValid and errorMessage
            // are replaced.
            return field.copy(
                isValid = isValid,
                errorMessage = errorMessage
            )
        }
    }
}
