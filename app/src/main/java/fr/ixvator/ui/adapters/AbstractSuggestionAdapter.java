/*
 * Base ArrayAdapter for auto-complete suggestions whose filter never narrows the list: it
 * publishes the current items whole. Subclasses supply the row view and the text written back into
 * the field when a suggestion is picked. The item list is kept by reference, so whatever the
 * caller has put in it is what the next filter run reports.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;

import java.util.List;

public abstract class AbstractSuggestionAdapter<T> extends ArrayAdapter<T> {

    protected List<T> mItems;
    protected int mLayoutResourceId;

    public AbstractSuggestionAdapter(Context context, int resLayoutId, List<T> items) {
        super(context, resLayoutId, items);
        mLayoutResourceId = resLayoutId;
        mItems = items;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @NonNull
            @Override
            public String convertResultToString(Object resultValue) {
                // AutoCompleteTextView puts this string into its text box when a suggestion is
                // chosen.
                return getResultForFilter(resultValue);
            }

            @Override
            @NonNull
            protected FilterResults performFiltering(CharSequence filterText) {
                FilterResults filterResults;
                // The current items are published as they are; the filter text only needs to be non-null
                if (filterText != null) {
                    filterResults = new FilterResults();
                    filterResults.values = mItems;
                    filterResults.count = mItems.size();
                } else {
                    // Null text gives empty results with a count of 0, which publishResults turns
                    // into an invalidation.
                    filterResults = new FilterResults();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence filterText, FilterResults results) {
                // Any item at all refreshes the drop-down, while an empty list or null text
                // reports the data invalid instead.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * To be overridden with the logic to get the result used by the {@link Filter}
     */
    protected abstract String getResultForFilter(Object object);

    /**
     * Row holder shared by suggestion subclasses; ButterKnife fills both fields from the row when
     * it is constructed.
     */
    static class CitySuggestionViewHolder {
        @BindView(R.id.cell_text)
        TextView itemLabel;
        @BindView(R.id.cell_zipcode)
        TextView itemZipcode;

        public CitySuggestionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
