/*
 * Keeps a checkbox and its label in step, checking the box and selecting the label together.
 */
package fr.ixvator.feature.abuse.messaging.ui

import android.widget.CheckBox
import android.widget.TextView

class MessagingAbuseMotiveViewHolder(
    val checkbox: CheckBox,
    val label: TextView
) {
    fun setChecked(isChecked: Boolean) {
        this.checkbox.isChecked = isChecked
        this.label.isSelected = isChecked
    }

    /**
     * True when either view has this id.
     */
    fun containView(id: Int): Boolean {
        return checkbox.id == id || label.id == id
    }
}
