/*
 * Binds one KeywordSearchItem to a SuggestionHolder by setting its text, showing or hiding the
 * category and its particle, and tagging the row with the item.
 */
package fr.ixvator.ui.adapters.keywordsearchadapter;

import android.view.View;

import androidx.annotation.NonNull;

import fr.ixvator.repositories.categories.Category;

public class KeywordSuggestionBinder {
    private final KeywordSearchItem mKeywordSearchItem;
    private final KeywordSearchAdapter.SuggestionHolder mViewHolder;

    @NonNull
    public static KeywordSuggestionBinder create(@NonNull KeywordSearchItem keywordSearchItem,
                                                 @NonNull KeywordSearchAdapter.SuggestionHolder viewHolder) {
        return new KeywordSuggestionBinder(keywordSearchItem, viewHolder);
    }

    private KeywordSuggestionBinder(@NonNull KeywordSearchItem keywordSearchItem,
                                    @NonNull KeywordSearchAdapter.SuggestionHolder viewHolder) {
        mKeywordSearchItem = keywordSearchItem;
        mViewHolder = viewHolder;
    }

    public void bind() {
        Category category = mKeywordSearchItem.getCategory();

        mViewHolder.text.setText(mKeywordSearchItem.getText());
        // With no category, both the particle and the category views are GONE, so they take no
        // layout space.
        if (category != null) {
            mViewHolder.category.setText(category.getLabel());
            mViewHolder.textParticle.setVisibility(View.VISIBLE);
            mViewHolder.category.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.textParticle.setVisibility(View.GONE);
            mViewHolder.category.setVisibility(View.GONE);
        }

        // The adapter's click listener reads this tag to find the item. Because holders are
        // recycled, each bind stores the item that is current for that row.
        mViewHolder.itemView.setTag(mKeywordSearchItem);
    }
}
