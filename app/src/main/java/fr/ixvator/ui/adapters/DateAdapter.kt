/*
 * Supplies a spinner with rows from a fixed array of date strings. The closed selection is drawn
 * with the platform's simple spinner item layout, and the open list is drawn with an app layout.
 * In the closed view, position 0 is tinted in the hint grey colour, so the first entry reads as a
 * placeholder. Both view types are recycled by storing a holder in each view's tag.
 */
package fr.ixvator.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import fr.ixvator.R

/**
 * Adapter for date spinner
 */
class DateAdapter(context: Context, private val dates: Array<String>) : BaseAdapter() {

    /**
     * Both colours are resolved once from the constructor context, so binding a row does no
     * resource lookups.
     */
    private val hintColor = ContextCompat.getColor(context, R.color.lbc_hint_grey)
    private val blackColor = ContextCompat.getColor(context, R.color.lbc_black)

    override fun getCount(): Int {
        return dates.size
    }

    override fun getItem(position: Int): String {
        return dates[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A recycled view is assumed to have come from this method, because its tag is cast to
        // ViewHolder and a view of any other kind would fail the cast.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_spinner_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        // The colour is set on every bind, not only when the view is inflated, because a recycled
        // view keeps the previous row's colour. For example, a view shown grey for position 0 and
        // reused for position 2 would otherwise stay grey.
        holder.label.setTextColor(if (position == 0) hintColor else blackColor)
        holder.label.text = dates[position]
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: DropDownViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.cell_spinner_dropdown_item, parent, false)
            holder = DropDownViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as DropDownViewHolder
        }
        // No colour is set here, so every dropdown row, including position 0, keeps the colour
        // defined in the layout.
        holder.label.text = dates[position]
        return view
    }

    private class ViewHolder(view: View) {
        /**
         * The !! throws while the holder is being built if the inflated layout has no view with
         * this id.
         */
        val label: TextView = view.findViewById<TextView>(android.R.id.text1)!!
    }

    private class DropDownViewHolder(view: View) {
        val label: TextView = view.findViewById<TextView>(R.id.cell_text)!!
    }
}
