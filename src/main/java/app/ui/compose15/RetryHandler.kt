/*
 * Provides four independent pieces: a title-and-value layout for a cart number and date, a
 * checkbox-styled row whose label can carry a count, a container that shadows and fills its
 * content while raising the ambient tonal elevation, and a flash-availability check. The flash
 * check never throws a BufferUnderflowException to its caller: a missing key or that exception is
 * logged and reported as no flash. The composables share no state; the only shared value is the
 * log tag.
 */
package app.ui.compose15

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.checkbox.LabelSide
import app.carousel.Dimens
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import app.ui.typography.LocalAppTypography
import app.ui.typography.emphasized
import com.smartadserver.android.library.model.a_2
import java.nio.BufferUnderflowException

/**
 * Shared by every log call in isFlashAvailable.
 */
private const val TAG = "FlashAvailability"

@Composable
fun CartIdAndDate(
    modifier: Modifier = Modifier,
    cartId: String,
    date: String,
) = Column(
    modifier = modifier,
) {
    TextComponent(
        text = stringResource(id = R.string.cart_number_title),
        style = LocalAppTypography.current.body1,
    )
    // Each title sits xxs above its value, while xs separates the cart-number pair from the date
    // pair; values use the emphasized body1 style.
    VerticalSpacer(Dimens.xxs)
    TextComponent(
        text = cartId,
        style = LocalAppTypography.current.body1.emphasized,
    )
    VerticalSpacer(Dimens.xs)
    TextComponent(
        text = stringResource(id = R.string.cart_date_title),
        style = LocalAppTypography.current.body1,
    )
    VerticalSpacer(Dimens.xxs)
    TextComponent(
        text = date,
        style = LocalAppTypography.current.body1.emphasized,
    )
}

/**
 * The checked look follows isEnabled through toggleableStateOf, but enabled is always true, so the
 * row stays clickable whatever its checked state.
 */
@Composable
fun LabeledClickableButton(
    isEnabled: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    count: Long? = null,
) = LabeledCheckbox(
    state = toggleableStateOf(isEnabled),
    onClick = onClick,
    modifier = modifier
        .fillMaxWidth()
        .padding(start = 8.dp),
    enabled = true,
    labelSide = LabelSide.End,
) {
    TextComponent(text = label)
    // A count of 0 is still shown; only null hides the second text.
    if (count != null) {
        TextComponent(text = count.toString())
    }
}

@Suppress("DEPRECATION_ERROR")
@Composable
fun GradientBackground(
    modifier: Modifier,
    brush: f1.U_2,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    height: Dp,
    content: @Composable () -> Unit,
) {
    // This value is the ambient tonal elevation, not a density; adding height makes nested
    // containers stack, e.g. a parent at 2.dp with height 4.dp gives the content 6.dp.
    val density = LocalAbsoluteTonalElevation.current
    val densityWithHeight = density + height
    // Content inside gets contentColor as its default colour, derived from backgroundColor via
    // contentColorFor unless given, along with the summed elevation.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteTonalElevation provides densityWithHeight,
    ) {
        // The shadow modifier comes before background, so the shadow is drawn behind the filled
        // area; propagateMinConstraints passes the box's minimum size on to the content.
        Box(
            modifier = modifier
                .shadow(elevation = height)
                .background(color = backgroundColor),
            propagateMinConstraints = true,
        ) {
            content()
        }
    }
}

@Suppress("DEPRECATION_ERROR", "ReturnCount", "SwallowedException")
fun isFlashAvailable(characteristics: a_2): Boolean {
    // An absent key gives null, which logs a warning and then falls to the trailing ?: false, so a
    // missing key counts as no flash.
    return try {
        (characteristics.b_4 as y.j_2).a(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            ?: run {
                TalviViaEditionUi.logWarning(
                    TAG,
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.",
                )
                null
            }
    } catch (exception: BufferUnderflowException) {
        // The quirk lookup only picks the log level: a device listed for
        // FlashAvailabilityBufferUnderflowQuirk gets a debug line, and any other gets an error
        // line carrying the exception; both messages record manufacturer, model and API level.
        if (A.b.a.c(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            // Device is known to occasionally throw this exception. If flash availability
            // cannot be determined on this device, we will treat it as if flash is not
            // available.
            TalviViaEditionUi.logDebug(
                TAG,
                String.format(
                    "Device is known to throw an exception while checking " +
                        "flash availability. Flash is not available. " +
                        "[Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT,
                ),
            )
        } else {
            TalviViaEditionUi.logErrorWithThrowable(
                TAG,
                String.format(
                    "Exception thrown while checking for flash availability on device not " +
                        "known to throw exceptions during this check. Please file an issue " +
                        "at https://issuetracker.google.com/issues/new?component=618491&template=1257717" +
                        " with this error message [Manufacturer: %s, Model: %s, API " +
                        "Level: %d].\nFlash is not available.",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT,
                ),
                exception,
            )
        }
        // Returns straight from the catch block, so every buffer underflow reports no flash
        // whichever log branch ran.
        return false
    } ?: false
}
