/*
 * Common RecyclerView holder base for the purpose list's row holders.
 */
package io.didomi.sdk.purpose.mobile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class PurposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
