package fr.ixvator.libraries.compose.migration

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import dialog.ShowContentDialog
import preview.setupWindowRecomposer

class ThemedBackgroundView
@JvmOverloads
constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

	@Composable
	override fun Content() {
		// Renders the dialog wrapper with empty content, so the view shows only its themed
		// background.
		ShowContentDialog(content = {})
	}

	override fun onAttachedToWindow() {
		// In edit mode the recomposer has to be set up on this view before attaching
		if (isInEditMode) {
			setupWindowRecomposer(view = this)
		}
		super.onAttachedToWindow()
	}
}
