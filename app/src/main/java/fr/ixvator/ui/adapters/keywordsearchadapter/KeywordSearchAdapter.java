package fr.ixvator.ui.adapters.keywordsearchadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixvator.R;
import fr.ixvator.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class KeywordSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_RECENT_SEARCH = 1;
    private static final int VIEW_TYPE_SUGGESTION = 2;

    private List<KeywordSearchItem> mData = new ArrayList<>();
    private KeywordSearchAdapter.OnItemClickListener mOnItemClickListener;

    @NonNull
    public List<KeywordSearchItem> getData() {
        return mData;
    }

    /**
     * Copy reference of a recommendation list
     *
     * @param list list to copy
     */
    public void setDataAndNotify(@NonNull List<KeywordSearchItem> list) {
        mData = list;
        KeywordSearchAdapter.this.notifyDataSetChanged();
    }

    /**
     * Remove {@link KeywordSearchItem} from data set only if there is a recent search item on it.
     * In case of we removed at least one item notify for the changes.
     */
    public void removeRecentSearchesAndNotify() {
        if (hasType(KeywordSearchItem.RECENT_SEARCH)) {
            removeBySearchTypeAndNotify(KeywordSearchItem.RECENT_SEARCH);
        }
    }

    /**
     * Remove {@link KeywordSearchItem} from data set only if there is a suggestion item on it.
     * In case of we removed at least one item notify for the changes.
     */
    public void removeSuggestionsAndNotify() {
        if (hasType(KeywordSearchItem.SUGGESTION)) {
            removeBySearchTypeAndNotify(KeywordSearchItem.SUGGESTION);
        }
    }

    /**
     * Remove an item by his {@link fr.ixvator.ui.adapters.keywordsearchadapter.KeywordSearchItem.SearchType}
     *
     * @param searchType {@link fr.ixvator.ui.adapters.keywordsearchadapter.KeywordSearchItem.SearchType}
     */
    private void removeBySearchTypeAndNotify(@KeywordSearchItem.SearchType int searchType) {
        boolean shouldNotify = false;
        for (int i = mData.size() - 1; i >= 0; i--) {
            KeywordSearchItem item = mData.get(i);
            if (item.getSearchType() == searchType) {
                mData.remove(item);
                shouldNotify = true;
            }
        }

        if (shouldNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Add recent search item data to the top of the list. In case, we changed the content then
     * notify to the view for the changed.
     *
     * @param newRecentSearches list of recent search to add at top of the content
     */
    public void addRecentSearches(@NonNull List<KeywordSearchItem> newRecentSearches) {
        mData.addAll(0, newRecentSearches);
        KeywordSearchAdapter.this.notifyDataSetChanged();
    }

    /**
     * Add Suggestions item data to the top of the list or under the recent search item list. In case, we changed the
     * content then notify to the view for the changed.
     *
     * @param suggestions list of suggestions to add under the recent searches
     */
    public void addSuggestions(@NonNull List<KeywordSearchItem> suggestions) {
        int insertPosition = countType(KeywordSearchItem.RECENT_SEARCH);
        mData.addAll(insertPosition, suggestions);
        KeywordSearchAdapter.this.notifyItemRangeInserted(insertPosition, suggestions.size());
    }

    /**
     * Retrieve an item from data set
     *
     * @param position item position on the data set
     * @return item defined by the position on data set
     */
    public KeywordSearchItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getSearchType() == KeywordSearchItem.RECENT_SEARCH ? VIEW_TYPE_RECENT_SEARCH : VIEW_TYPE_SUGGESTION;
    }

    /**
     * Check if we have a type of search item on our data set.
     *
     * @return true or false
     */
    private boolean hasType(@KeywordSearchItem.SearchType int searchType) {
        if (!CollectionUtils.isEmpty(mData)) {
            for (int cpt = 0, max = mData.size(); cpt < max; cpt++) {
                if (mData.get(cpt).getSearchType() == searchType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Count number of item with specify type
     *
     * @param searchType {@link KeywordSearchItem.SearchType} to define the type to count
     * @return number of occurrence on data set for the specify type
     */
    private int countType(@KeywordSearchItem.SearchType int searchType) {
        int countType = 0;

        if (!CollectionUtils.isEmpty(mData)) {
            for (int cpt = 0, max = mData.size(); cpt < max; cpt++) {
                countType = mData.get(cpt).getSearchType() == searchType ? ++countType : countType;
            }
        }

        return countType;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = getHolder(viewType, LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false));

        switch (viewType) {
            case VIEW_TYPE_SUGGESTION:
                ((SuggestionHolder) holder).itemView.setOnClickListener(mItemClickListener);
                break;

            case VIEW_TYPE_RECENT_SEARCH:
                holder.itemView.setOnClickListener(mItemClickListener);
                holder.itemView.setOnLongClickListener(mOnLongClickListener);
                break;
            default:
                break;
        }

        return holder;
    }

    private RecyclerView.ViewHolder getHolder(int viewType, View view) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_RECENT_SEARCH:
                holder = new RecentSearchHolder(view);
                ((RecentSearchHolder) holder).title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_recent_search_inset, 0, 0, 0);
                break;
            case VIEW_TYPE_SUGGESTION:
                holder = new SuggestionHolder(view);
                ((SuggestionHolder) holder).text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_black_24dp, 0, 0, 0);
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeywordSearchItem keywordToBind = getItem(position);
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_RECENT_SEARCH:
                ((KeywordSearchAdapter.ItemHolder) holder).bindTitleAndSetTag(keywordToBind);
                break;
            case VIEW_TYPE_SUGGESTION:
                KeywordSuggestionBinder.create(keywordToBind, (SuggestionHolder) holder).bind();
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(@Nullable KeywordSearchAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Return item holder layout resource id from the specify view type
     *
     * @param viewType view type to load
     * @return layout resource of the holder
     */
    @LayoutRes
    private int getLayoutRes(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SUGGESTION:
                return R.layout.cell_keyword_suggestion;
            case VIEW_TYPE_RECENT_SEARCH:
                return R.layout.cell_keyword_recent_search;
            default:
                return 0;
        }
    }

    /**
     * Click listener on item view group
     */
    private final View.OnClickListener mItemClickListener = (view) -> {
        if (mOnItemClickListener != null) {
            KeywordSearchItem keywordSearchItem = (KeywordSearchItem) view.getTag();
            if (keywordSearchItem != null) {
                mOnItemClickListener.onKeywordSelected(keywordSearchItem);
            }
        }
    };
    /**
     * Long click listener on item view group
     */
    private final View.OnLongClickListener mOnLongClickListener = (v) -> {
        boolean callIsConsumed = false;

        if (mOnItemClickListener != null) {
            KeywordSearchItem keywordSearchItem = (KeywordSearchItem) v.getTag();
            if (keywordSearchItem != null) {
                mOnItemClickListener.onDeleteSearch(keywordSearchItem);
                callIsConsumed = true;
            }
        }

        return callIsConsumed;
    };

    public interface OnItemClickListener {

        void onKeywordSelected(@NonNull KeywordSearchItem keywordSearchItem);

        void onDeleteSearch(@NonNull KeywordSearchItem keywordSearchItem);
    }

    private static abstract class ItemHolder extends RecyclerView.ViewHolder {

        TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.keyword_suggestion_text);
        }

        void bindTitleAndSetTag(@NonNull KeywordSearchItem item) {
            itemView.setTag(item);
            title.setText(item.getText());
        }
    }

    private static class RecentSearchHolder extends ItemHolder {

        RecentSearchHolder(View itemView) {
            super(itemView);
        }
    }

    static class SuggestionHolder extends RecyclerView.ViewHolder {

        final TextView text;
        final TextView textParticle;
        final TextView category;

        SuggestionHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.suggestion_text);
            textParticle = itemView.findViewById(R.id.suggestion_particle);
            category = itemView.findViewById(R.id.suggestion_category);
        }
    }
}
