/*
 * Holds the footer row of the list; binding it makes a tap anywhere on the row call the show-more
 * callback.
 */
package fr.ixvator.libraries.zensatix.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View, private val onShowMoreClicked: () -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    fun bind() {
        itemView.setOnClickListener {
            onShowMoreClicked()
        }
    }
}
