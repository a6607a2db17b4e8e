/*
 * Builds the body of a visibility mode dialog: a close button at the top end, then a title,
 * subtitle and confirm label that all switch between hidden and public wording by mode, with a
 * highlighted info row holding a circular privacy icon in between. Closing only calls onDismiss.
 * Pressing the confirm button calls onClick and then marks the button as loading, a state
 * remembered for as long as this composable stays in composition.
 */
package ralvolin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import buttons.IconButton
import com.google.android.gms.internal.measurement.B1_2
import dimensions.IconSize
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.R
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import icons.AppIcons
import icons.Close
import icons.PrivacyInfo
import text.Text
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.copyWithNormalWeight

/**
 * Only Mode.HIDE selects the hidden texts; every other Mode value gets the public ones.
 */
@Composable
fun Content(
    mode: Mode,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Being outside the padded inner column, the close button has no 16 dp inset.
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
            B1_2.b(AppIcons.Close, null, Modifier, size = IconSize.Large)
        }

        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                modifier = Modifier.testTag("title"),
                text = stringResource(if (mode == Mode.HIDE) R.string.vh_financial_module_visibility_mode_dialog_hidden_mode_title else R.string.vh_financial_module_visibility_mode_dialog_public_mode_title),
                style = AppTypography.current.h3
            )

            Text(
                modifier = Modifier.padding(top = 8.dp).testTag("subtitle"),
                text = stringResource(
                    if (mode == Mode.HIDE) {
                        R.string.vh_financial_module_visibility_mode_dialog_hidden_mode_subtitle
                    } else {
                        R.string.vh_financial_module_visibility_mode_dialog_public_mode_subtitle
                    }
                ),
            )

            // Padding comes before background, so the highlight begins below the 16 dp gap rather
            // than filling it.
            Row(
                modifier = Modifier.padding(top = 16.dp).background(
                    color = ThemeColors.current.backgroundSectionHighlight(),
                    shape = RectangleShape
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon modifier insets 28 dp at the start and 8 dp vertically, sizes a 32 dp
                // box, clips it to a circle before painting the icon colour, and leaves 6 dp
                // inside.
                B1_2.b(
                    AppIcons.PrivacyInfo,
                    stringResource(R.string.vh_financial_module_visibility_mode_dialog_info_icon),
                    Modifier
                        .padding(start = 28.dp, top = 8.dp, bottom = 8.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(
                            color = ThemeColors.current.icon(),
                            shape = RectangleShape
                        )
                        .padding(6.dp),
                    size = IconSize.Large,
                )

                // The two paddings add up to 8 dp vertically, 16 dp after the icon and 28 dp at
                // the end, mirroring the icon's start inset.
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .padding(start = 16.dp, end = 28.dp),
                    text = stringResource(R.string.vh_financial_module_visibility_mode_dialog_info),
                    style = AppTypography.current.body3.copyWithNormalWeight(),
                )
            }

            val withConfirmation = if (mode == Mode.HIDE) {
                R.string.vh_financial_module_visibility_mode_dialog_hidden_mode_cta
            } else {
                R.string.vh_financial_module_visibility_mode_dialog_public_mode_cta
            }

            // The flag survives recomposition and is never reset here, so after one press the
            // button stays loading.
            val clickable = remember {
                mutableStateOf(false)
            }

            // onClick runs before the flag flips, so the press that starts loading still reaches
            // the caller.
            ColoredTextButton(
                onClick = {
                    onClick()
                    clickable.value = true
                },
                label = stringResource(withConfirmation),
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth().testTag("ctaConfirmation"),
                style = ButtonIntent.Main,
                isLoading = clickable.value
            )
        }
    }
}
