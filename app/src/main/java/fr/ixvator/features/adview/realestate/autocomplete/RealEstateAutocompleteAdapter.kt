/*
 * Binds city autocomplete results into RecyclerView rows and passes taps on a row to the listener.
 * Each row is bound with both the current query and its result, so replacing either the query or
 * the result list rebinds every row.
 */
package fr.ixvator.features.adview.realestate.autocomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.adview.databinding.AdviewRealestateAutocompleteItemBinding
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete
import kotlin.properties.Delegates

internal class RealEstateAutocompleteAdapter constructor(
    private var _results: List<RealEstateCityAutocomplete>,
    private val listener: RealEstateAutocompleteAdapterListener
) : RecyclerView.Adapter<RealEstateAutocompleteResultViewHolder>() {

    /**
     * A new query redraws all rows even if the results stay the same, because each row is bound
     * with the query.
     */
    var query: String? by Delegates.observable(null) { _, _, _ -> notifyDataSetChanged() }

    var results: List<RealEstateCityAutocomplete>
        get() = _results
        set(value) {
            _results = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealEstateAutocompleteResultViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = AdviewRealestateAutocompleteItemBinding.inflate(layoutInflater, parent, false)

        return RealEstateAutocompleteResultViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = results.count()

    /**
     * The results list is read at bind time, so the setter must have finished replacing it before
     * rows are rebound.
     */
    override fun onBindViewHolder(holder: RealEstateAutocompleteResultViewHolder, position: Int) {
        val result = results[position]
        holder.bind(query, result)

        // The click listener is set again on every bind, so a recycled row reports the result now
        // at its position and not one from an earlier bind.
        holder.itemView.setOnClickListener { listener.onItemTapped(result) }
    }
}
