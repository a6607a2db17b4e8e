/*
 * Schedules a recurring device registration job through WorkManager and provides Compose helpers
 * that pass default styling on to painter and text style factories. The registration function
 * picks a keep-or-replace policy, puts the token and user into the worker's input data and
 * enqueues the request under one unique name. The painter helpers differ only in the shape they
 * pass on. The text style helper caches its result with remember, keyed on every value it uses.
 */
package app.ui.support

import Ye.j6_2
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import fr.ixvator.libraries.messaging.workers.RegisterDeviceWorker
import java.util.concurrent.TimeUnit

fun enqueueRegisterDeviceWork(
    workManager: WorkManager,
    registrationToken: String,
    user: String,
    append: Boolean,
) {
    // When append is set, a registration already scheduled under the same unique name is left as
    // it is, so the new token and user are not applied to it. Otherwise the old work is cancelled
    // and replaced by this request.
    val policy = if (append) {
        ExistingPeriodicWorkPolicy.KEEP
    } else {
        ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
    }

    // The work repeats every 14 days, and the tag lets it be queried or cancelled by tag as well
    // as by unique name.
    val workRequest = PeriodicWorkRequest.Builder(RegisterDeviceWorker::class.java, 14, TimeUnit.DAYS)
        .addTag("REGISTER_DEVICE_TAG").setInputData(
            workDataOf(
                "REGISTER_DEVICE_INPUT_TOKEN" to registrationToken,
                "REGISTER_DEVICE_INPUT_USER_ID" to user
            )
        ).build()

    workManager.enqueueUniquePeriodicWork(
        "REGISTER_DEVICE_TOKEN",
        policy,
        workRequest
    )
}

// Viewport size along the main axis: the packed size holds the width in the high
// and the height in the low 32 bits.
fun q0.t_2.extractPackedAxis(): Int =
    if (e == Orientation.Vertical) (e() and 0xffffffffL).toInt() else (e() shr 32).toInt()

/**
 * Passes the arguments to j6_2.b with a fixed 0f as the last argument. The default modifier is
 * built from cj.c_2.a() on each call.
 */
@Composable
fun rememberImagePainter(
    modifier: jj.b = Ye.V4_2.b(cj.c_2.a().d),
    thickness: Float = 1f,
    shape: mj.i_2 = mj.i_2(mj.l.a, 4f, 2f, mj.g_2.Resize),
): kj.a_2 {
    return j6_2.b(modifier, thickness, shape, 0f)
}

/**
 * Works like rememberImagePainter but passes mj.l.a where the shape would go.
 */
@Composable
fun rememberPainter(
    modifier: jj.b = Ye.V4_2.b(cj.c_2.a().d),
    thickness: Float = 1f,
): kj.a_2 {
    return j6_2.b(modifier, thickness, mj.l.a, 0f)
}

/**
 * Makes exactly the same call as rememberPainter.
 */
@Composable
fun rememberPlaceholderPainter(
    modifier: jj.b = Ye.V4_2.b(cj.c_2.a().d),
    thickness: Float = 1f,
): kj.a_2 {
    return j6_2.b(modifier, thickness, mj.l.a, 0f)
}

@Composable
fun rememberMarqueeTextStyle(
    lineCount: Int = 1,
    truncateAt: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
): kj.e_2 {
    val color = cj.c_2.a().e
    val typeface = Typeface.DEFAULT
    val textSize = 12.sp
    val textAlignment = Layout.Alignment.ALIGN_NORMAL
    val padding = jj.d_2(0f, 0f, 0f, 0f)
    val margins = jj.d_2(4f, 2f, 4f, 2f)
    val options = kj.c_2()
    return remember(color, typeface, textSize, textAlignment, lineCount, truncateAt, padding, margins, options) {
        // Sp and Em sizes both pass their raw number, and any other unit falls back to 12f. With
        // the fixed 12.sp above, the result is 12f.
        kj.e_2(
            color.toArgb(),
            when (textSize.type) {
                TextUnitType.Sp -> textSize.value
                TextUnitType.Em -> textSize.value
                else -> 12f
            },
            null,
            lineCount,
            truncateAt,
            padding,
            margins,
            options,
        )
    }
}
