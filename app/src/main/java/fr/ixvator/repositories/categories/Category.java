package fr.ixvator.repositories.categories;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.common.utils.CollectionUtils;

import java.util.ArrayList;

/**
 * A class that represents a category with a label, an ID, a deeplink and an optional list of
 * subcategories.
 */
public class Category implements Parcelable {

    @SerializedName("label")
    private String mLabel;

    @SerializedName("subcategories")
    @Nullable
    private ArrayList<Category> mSubCategories;

    @SerializedName("catId")
    private String mCategoryId;

    @SerializedName("deeplink")
    private String mDeeplink;

    public Category() {
        // Nothing to do here
    }

    /**
     * The read order must match writeToParcel exactly: id, label, deeplink, then subcategories.
     * Reordering either side corrupts the values.
     */
    protected Category(Parcel in) {
        this.mCategoryId = in.readString();
        this.mLabel = in.readString();
        this.mDeeplink = in.readString();
        // Subcategories are read recursively with the same CREATOR, so nested trees of any depth
        // come back as Category objects.
        this.mSubCategories = in.createTypedArrayList(Category.CREATOR);
    }

    /**
     * Get the ID of the category.
     *
     * @return Category ID
     */
    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * Get the display name of the category.
     *
     * @return Category label
     */
    public String getLabel() {
        return mLabel;
    }

    public String getDeeplink() {
        return mDeeplink;
    }

    @Nullable
    public ArrayList<Category> getSubCategories() {
        return mSubCategories;
    }

    public void setCategoryId(final String categoryId) {
        mCategoryId = categoryId;
    }

    public void setLabel(final String label) {
        mLabel = label;
    }

    public void setDeeplink(final String deeplink) {
        mDeeplink = deeplink;
    }

    public void setSubCategories(@Nullable final ArrayList<Category> subCategories) {
        mSubCategories = subCategories;
    }

    /**
     * True only when the subcategory list is non-null and holds at least one entry.
     */
    public boolean isParentCategory() {
        return !CollectionUtils.isEmpty(mSubCategories);
    }

    /**
     * The match goes through equals, which ignores subcategories. A subcategory matches if its id,
     * label and deeplink are equal.
     */
    public boolean containsCategory(@NonNull final Category category) {
        return CollectionUtils.contains(mSubCategories, category);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mCategoryId);
        out.writeString(mLabel);
        out.writeString(mDeeplink);
        // A null list is written as such, so reading it back can again yield null subcategories.
        out.writeTypedList(mSubCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Category> CREATOR = new Creator<Category>() {

        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof Category)) {
            return false;
        }

        Category category = (Category) o;
        // Subcategories play no part in equality. A null id, label or deeplink is compared
        // safely, in the same way that hashCode tolerates nulls.
        return TextUtils.equals(mCategoryId, category.mCategoryId)
                && TextUtils.equals(mLabel, category.mLabel)
                && TextUtils.equals(mDeeplink, category.mDeeplink);
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields that equals compares, which keeps the two consistent.
        int result = 7;
        result = 31 * result + (mLabel == null ? 0 : mLabel.hashCode());
        result = 31 * result + (mCategoryId == null ? 0 : mCategoryId.hashCode());
        result = 31 * result + (mDeeplink == null ? 0 : mDeeplink.hashCode());
        return result;
    }
}
