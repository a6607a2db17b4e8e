/*
 * A clickable view that inflates its own layout and, once bind has been called, reports a click on
 * its root to the listener along with the bound URL.
 */
package fr.ixvator.features.dralatra.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.dralatra.databinding.DralaTraDocumentViewerBinding

class DralaTraDocumentViewer : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = DralaTraDocumentViewerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var listener: OnDocumentViewerClicked? = null

    /**
     * The listener is read at click time, so it may be set after bind; calling bind again replaces
     * the handler and its URL.
     */
    fun bind(url: String) {
        binding.root.setOnClickListener {
            listener?.invoke(url)
        }
    }

    fun interface OnDocumentViewerClicked {
        fun invoke(url: String)
    }
}
