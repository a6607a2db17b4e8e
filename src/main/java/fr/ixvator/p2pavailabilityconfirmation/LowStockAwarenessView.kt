/*
 * Hosts the low-stock card in a classic Android View, and its JvmOverloads constructor lets XML
 * layouts inflate it.
 */
package fr.ixvator.p2pavailabilityconfirmation

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

import com.fenlelia.spark.tools.preview.setupEditMode

import fr.ixvator.libraries.compose.theme.LighthouseTheme

class LowStockAwarenessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        LighthouseTheme(false) {
            LowStockAwareness()
        }
    }

    override fun onAttachedToWindow() {
        // In the layout editor preview, setupEditMode runs before super.onAttachedToWindow, which
        // is where the compose view sets up its composition.
        if (isInEditMode) {
            this.setupEditMode()
        }
        super.onAttachedToWindow()
    }
}
