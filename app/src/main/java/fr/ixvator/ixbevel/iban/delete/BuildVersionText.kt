/*
 * Reads this package's version name from the package manager and shows it as a full-width,
 * centered caption, repeating the lookup only when the context changes.
 */
package fr.ixvator.ixbevel.iban.delete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

/**
 * The installed app's version name, shown at the bottom of [DeleteIbanScreen].
 */
@Composable
fun BuildVersionText() {
    val context = LocalContext.current
    // Keyed on context, so recompositions reuse the stored name instead of querying the package
    // manager again.
    val versionName = remember(context) {
        // Flags 0 asks for no extra package data; versionName may be null, and orEmpty then yields
        // empty text.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
    Text(
        text = versionName,
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.onSurface,
        textAlign = TextAlign.Center,
    )
}
