/*
 * Holds independent helpers: a button that switches a list between showing more and fewer points,
 * two loops that read streams, and a function that throws when saved state is missing.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.TextButtonWithIcon
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import fr.ixvator.features.dalbevia.models.DropOffPointsExtendedListState

@Composable
internal fun ShowMoreOrLessButton(
    moreOrLessState: DropOffPointsExtendedListState,
    onShowMoreOrLessClicked: () -> Unit
) {
    // IDLE returns from the composable before anything is drawn, so no button appears in that
    // state.
    val text: String = when (moreOrLessState) {
        DropOffPointsExtendedListState.IDLE,
        -> return

        DropOffPointsExtendedListState.SHOW_MORE -> stringResource(R.string.dropoff_points_modal_see_more_points_button)
        DropOffPointsExtendedListState.SHOW_LESS -> stringResource(R.string.dropoff_points_modal_see_less_points_button)
    }

    TextButtonWithIcon(
        text = text,
        onClick = onShowMoreOrLessClicked,
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        size = ButtonSize.Large,
        style = ButtonIntent.Support,
    )
}

@Throws(IOException::class)
fun InputStream.readAllBytes(): ByteArray {
    var buf = ByteArrayOutputStream()
    var arr = ByteArray(4096)
    var nRead: Int

    do {
        // Chunks of up to 4096 bytes are appended until read returns a negative count at the end
        // of the stream, and only then is the whole buffer returned.
        nRead = read(arr, 0, 4096)
        if (nRead < 0) {
            return buf.toByteArray();
        }
        buf.write(arr, 0, nRead)
    } while (true)
}

@Throws(IOException::class)
fun InputStream.readFully(b: ByteArray, len: Int): Int {
    var n = 0;
    // Reads into b from offset zero until len bytes have arrived or the stream ends, so the result
    // can be below len; it is 10 when only 10 bytes remain and len is 16.
    while (n < len) {
        val count = this.read(b, n, len - n)
        if (count < 0) {
            break
        }
        n += count
    }
    return n
}

/**
 * The Nothing return type lets callers place this after an elvis operator, as in value ?:
 * throwMissingSavedState(key).
 */
fun throwMissingSavedState(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '${key}'. " +
                "It may be missing, null, or not of the expected type. " +
                "This can occur if the value was saved with a different type or " +
                "if the saved state was modified unexpectedly."
    )
}
