/*
 * Android view that hosts Compose content: inside LighthouseTheme it draws an empty Surface
 * stretched over the whole view, so the theme's surface background fills its bounds.
 */
package fr.ixvator.features.adview.container

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.tools.preview.setupEditMode

import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Compose view that fills its bounds with an empty themed surface.
 */
class ThemedBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        LighthouseTheme {
            Surface(modifier = Modifier.fillMaxSize()) { }
        }
    }

    override fun onAttachedToWindow() {
        // In a layout editor preview, setupEditMode is called before super, which is where
        // AbstractComposeView normally starts its composition.
        if (isInEditMode) {
            setupEditMode()
        }
        super.onAttachedToWindow()
    }
}
