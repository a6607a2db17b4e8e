/*
 * A RecyclerView whose item animator, if present, has every duration set to zero, so adds,
 * removes, moves and changes appear at once.
 */
package fr.ixvator.ui.chip

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ChipsRecyclerView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

	init {
		itemAnimator?.apply {
			removeDuration = 0
			changeDuration = 0
			moveDuration = 0
			addDuration = 0
		}
	}
}
