/*
 * Feeds search completions to an AdapterView, with one non-clickable header row placed above the
 * suggestion rows. Every row position is shifted by one: position 0 is the header and position n
 * shows mData.get(n - 1). setDataAndNotify swaps in a new list and refreshes the view. The Filter
 * does no filtering of its own; it only reports the current list so the view refreshes or
 * invalidates. CompletionSuggestionViewHolder fills each suggestion row and shows the category
 * label only when the completion has a category.
 */
package fr.ixvator.feature.search_completion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.feature.search.models.SearchCompletionUi;
import fr.ixvator.repositories.categories.Category;

import java.util.ArrayList;
import java.util.List;

public class SearchCompletionAdapter extends BaseAdapter implements Filterable{

    private List<SearchCompletionUi> mData = new ArrayList<>();

    @Override
    public int getCount() {
        // +1 to set header items at the top of the collection
        return CollectionUtils.isEmpty(mData) ? 0 : mData.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Follows the same one-row offset as getCount. For example, with 3 completions the count
        // is 4, position 0 gives null for the header, and position 3 gives mData.get(2).
        return CollectionUtils.isEmpty(mData) || position == 0 ? null : mData.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disable interaction with all header items
        return position != 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Must be false because isEnabled turns off the header row; returning true would let the
        // view skip its per-position isEnabled checks.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        View row;

        if (position == 0) {
            row = LayoutInflater.from(context).inflate(R.layout.cell_header, parent, false);

        } else {
            row = LayoutInflater.from(context).inflate(R.layout.cell_completion, parent, false);

            CompletionSuggestionViewHolder holder = new CompletionSuggestionViewHolder(row);
            row.setTag(holder);
            // Subtracts one because of the header row: position 1 maps to the first completion.
            SearchCompletionUi completion = mData.get(position - 1);

            // Completions with a category use the dedicated autocompletion format
            holder.bindText(completion,
                    completion.getCategory() != null ?
                            String.format(context.getString(R.string.parrot_autocompletion), completion.getText()) :
                            completion.getText());
        }

        return row;
    }

    public void setDataAndNotify(List<SearchCompletionUi> completions) {
        // clear data
        mData.clear();
        mData = completions;

        // notify dataset
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves count at 0, so publishResults invalidates the data set
                // rather than refreshing it.
                if (charSequence != null) {
                    // No filtering: the current data is returned as is
                    filterResults.values = mData;
                    filterResults.count = mData.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // An empty list or a null constraint gives a count of 0, which calls
                // notifyDataSetInvalidated; any other count calls notifyDataSetChanged.
                if (filterResults != null && filterResults.count > 0){
                    notifyDataSetChanged();
                }else{
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Holds the two text views of a completion row and is stored as the row's tag.
     */
    private static class CompletionSuggestionViewHolder {

        TextView itemText;
        TextView itemCategory;

        public CompletionSuggestionViewHolder(View itemView) {
            this.itemText = itemView.findViewById(R.id.cell_text);
            this.itemCategory = itemView.findViewById(R.id.cell_category);
        }

        private void bindText(SearchCompletionUi completion, String text) {
            this.itemText.setText(text);

            Category category = completion.getCategory();

            // GONE, rather than INVISIBLE, makes the category view take no space in rows that have
            // no category.
            if (category != null) {
                this.itemCategory.setVisibility(View.VISIBLE);
                this.itemCategory.setText(category.getLabel());
            } else {
                this.itemCategory.setVisibility(View.GONE);
            }
        }
    }
}
