/*
 * An Android view backed by Compose that draws a placeholder skeleton: themed content holding a
 * padded, full-width column with one title-sized box. When shown in a layout editor, it sets up a
 * window recomposer before the normal attach.
 */
package fr.ixvator.features.adview.ui.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import theme.ShowContentDialog
import app.ui.support.TimelineUi

class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        ShowContentDialog {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                        bottom = 32.dp,
                        start = 16.dp,
                        end = 16.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(36.dp)
            ) {
                // Title
                SkeletonBox(width = 280.dp, height = 22.dp)
            }
        }
    }

    override fun onAttachedToWindow() {
        // Only in edit mode; at runtime the default attach path runs unchanged.
        if (isInEditMode) {
            TimelineUi.setupWindowRecomposer(this)
        }
        super.onAttachedToWindow()
    }

    private companion object {
        /**
         * Zero means no default style attribute is applied when callers omit it.
         */
        const val DEFAULT_FLAGS = 0
    }
}
