package fr.ixvator.libraries.dalrotix.ui.fields.layouts

import android.content.Context
import android.widget.LinearLayout
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.GenericInput

/**
 * The view of one deposit field: subclasses inflate their own (merge) layout into it, stacked
 * vertically, and show the validation status of [associatedField].
 */
abstract class FieldLayout<T : ZalraRixField>(context: Context) : LinearLayout(context) {

    abstract val associatedField: T

    init {
        orientation = VERTICAL
    }

    abstract fun updateStatus(status: GenericInput.Status)

    /**
     * Told when the input of a field layout gains or loses the focus.
     */
    fun interface OnFocusChangeListener {
        fun onFocusChanged(fieldLayout: FieldLayout<*>, hasFocus: Boolean)
    }
}
