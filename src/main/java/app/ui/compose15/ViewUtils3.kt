/*
 * Three small helpers. One wraps back navigation in an elevated top bar. One returns a single
 * ImageAttacher per ImageView, creating it on first use and keeping it in the view's tag. One maps
 * java.util.logging levels onto three severity numbers.
 */
package app.ui.compose15

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.imageloading.ImageAttacher
import app.listing3.ListingSupport
import app.ui.layout.AppTopBar
import java.util.logging.Level
import java.util.logging.LogRecord

@Composable
fun ScreenWithBackHandler(listingSupport: ListingSupport, onBackPressed: () -> Unit, modifier: Modifier = Modifier) {
    AppTopBar(modifier = modifier, elevation = 8) {
        BackNavigationContent(listingSupport = listingSupport, onBackPressed = onBackPressed)
    }
}

fun getOrCreateAttacher(imageView: ImageView): ImageAttacher {
    // The lock-free read serves the common case where the attacher already exists.
    val existing = imageView.getTag(2131427602) as? ImageAttacher
    if (existing == null) {
        // Checked again under the view's lock so that only one attacher is registered per view.
        val attacher = synchronized(imageView) {
            var created = imageView.getTag(2131427602) as? ImageAttacher
            if (created == null) {
                created = ImageAttacher(imageView)
                // The attacher starts listening for attach and detach events before it is stored,
                // so any later lookup finds one that is already registered.
                imageView.addOnAttachStateChangeListener(created)
                imageView.setTag(2131427602, created)
            }
            created
        }
        return attacher
    }
    return existing
}

fun getSeverity(record: LogRecord): Int {
    // WARNING and SEVERE map to 5, INFO maps to 4, and CONFIG and the FINE levels map to 3. For
    // example, WARNING (900) is above INFO (800), so it gives 5.
    val severity = when {
        record.level.intValue() > Level.INFO.intValue() -> 5
        record.level.intValue() == Level.INFO.intValue() -> 4
        else -> 3
    }
    return severity
}
