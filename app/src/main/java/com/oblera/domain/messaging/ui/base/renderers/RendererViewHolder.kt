/*
 * Declares a view holder that binds one item of type T to its item view through initialise.
 */
package com.oblera.domain.messaging.ui.base.renderers

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RendererViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun initialise(item: T)

}
