/*
 * Parcelable keyword entry for the search list, holding a search type, display text and optional
 * category. KeywordSearchAdapter reads the type to choose between the recent-search row and the
 * suggestion row, and KeywordSuggestionBinder shows the category when it is present. Writing to
 * and reading from a Parcel handle the three fields in the same fixed order.
 */
package fr.ixvator.ui.adapters.keywordsearchadapter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.feature.search.entities.SearchElement;
import fr.ixvator.feature.search.models.SearchCompletionUi;
import fr.ixvator.repositories.categories.Category;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class KeywordSearchItem implements Parcelable {
    /**
     * These are the values allowed by the SearchType annotation. An int field defaults to 0, so an
     * item built without a type counts as RECENT_SEARCH.
     */
    public static final int RECENT_SEARCH = 0;
    public static final int SUGGESTION = 1;
    public static final Parcelable.Creator<KeywordSearchItem> CREATOR = new Parcelable.Creator<KeywordSearchItem>() {
        @Override
        public KeywordSearchItem createFromParcel(Parcel source) {
            return new KeywordSearchItem(source);
        }

        @Override
        public KeywordSearchItem[] newArray(int size) {
            return new KeywordSearchItem[size];
        }
    };
    private int mSearchType;
    private String mText;
    private Category mCategory;


    /**
     * Sets only the text, so the type stays 0 (RECENT_SEARCH) and the category stays null.
     */
    public KeywordSearchItem(String keyword) {
        mText = keyword;
    }

    public KeywordSearchItem(@SearchType int searchType, @NonNull SearchElement searchElement) {
        mSearchType = searchType;
        mText = searchElement.getSearchElementLabel();

        // Only completion results carry a category. Other elements leave it null, which hides the
        // category views in suggestion rows.
        if (searchElement instanceof SearchCompletionUi) {
            mCategory = ((SearchCompletionUi) searchElement).getCategory();
        }
    }

    /**
     * Reads in the order writeToParcel writes: the int type, then the string text, then the
     * category. Changing only one side misaligns the fields.
     */
    public KeywordSearchItem(Parcel in) {
        mSearchType = in.readInt();
        mText = in.readString();
        mCategory = in.readParcelable(Category.class.getClassLoader());
    }

    @SearchType
    public int getSearchType() {
        return mSearchType;
    }

    public String getText() {
        return mText;
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSearchType);
        dest.writeString(mText);
        dest.writeParcelable(mCategory, flags);
    }

    @Override
    public String toString() {
        return "KeywordSearchItem{" +
                "mSearchType=" + mSearchType +
                ", mText='" + mText + '\'' +
                ", mCategory='" + mCategory + '\'' +
                '}';
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RECENT_SEARCH, SUGGESTION})
    public @interface SearchType {
    }
}
