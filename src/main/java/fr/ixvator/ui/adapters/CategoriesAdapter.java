/*
 * Spinner adapter over categories that puts an all-categories entry at position 0. The closed
 * spinner shows the chosen label in black, or in red while the base class's error flag is set. The
 * drop-down shows parent categories with an icon, in white on dark grey, and the rest in grey on a
 * transparent background. Position 0 has no item and an id of -1.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.addeposit.categories.CategoriesIconUtils;
import fr.ixvator.repositories.categories.Category;

import java.util.List;

public class CategoriesAdapter extends AbstractLBCSpinnerAdapter {

    /**
     * The same list object the caller passed in; the constructor inserts into it, so the caller's
     * list also gains the default entry at index 0.
     */
    private final List<Category> mCategoriesList;

    @ColorInt
    private final int mBlackColor;
    @ColorInt
    private final int mGreyColor;
    @ColorInt
    private final int mIconColor;

    /**
     * Construct the adapter from a {@link List} of {@link Category}
     *
     * @param categories List of category input
     */
    public CategoriesAdapter(@NonNull List<Category> categories, @NonNull Context context) {
        super(context);

        mCategoriesList = categories;

        // A label-only entry; getItem and getItemId return null and -1 for position 0 instead of
        // exposing it.
        Category defaultCategory = new Category();
        defaultCategory.setLabel(mApplicationContext.getString(R.string.search_all_categories));
        mCategoriesList.add(0, defaultCategory);

        mBlackColor = ContextCompat.getColor(context, R.color.lbc_black);
        mGreyColor = ContextCompat.getColor(context, R.color.lbc_grey_adapter);
        mIconColor = ContextCompat.getColor(context, R.color.common_white);
    }

    @Override
    public int getCount() {
        return mCategoriesList.size();
    }

    @Override
    public Category getItem(int position) {
        // Positions map straight onto the list because the default entry occupies index 0; for
        // example, position 3 is the third category the caller supplied.
        if (position > 0) {
            return mCategoriesList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (position > 0) {
            // Converts the category's id with Integer.valueOf, then widens it to long.
            return Integer.valueOf(mCategoriesList.get(position).getCategoryId());
        } else {
            return -1;
        }
    }

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        CategoryViewHolder vh;
        View retView;

        if (convertView == null) {
            // The root of simple_spinner_item is the TextView itself, which the holder keeps and
            // getView returns.
            retView = LayoutInflater.from(mApplicationContext).inflate(android.R.layout.simple_spinner_item, null);
            vh = new CategoryViewHolder(retView);
            retView.setTag(vh);
        } else {
            vh = (CategoryViewHolder) convertView.getTag();
        }

        // Color and background are reset on every bind because a recycled label may still be red
        // from an earlier error.
        vh.mCategoryLabel.setTextColor(mBlackColor);
        vh.mCategoryLabel.setBackgroundColor(Color.TRANSPARENT);
        vh.mCategoryLabel.setText(mCategoriesList.get(position).getLabel());

        if (mError) {
            vh.mCategoryLabel.setTextColor(Color.RED);
        }

        return vh.mCategoryLabel;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Called with convertView as given; for a new row it returns null, so its result is
        // ignored and the row is inflated below.
        super.getDropDownView(position, convertView, parent);

        Context context = parent.getContext();
        DropDownCategoryViewHolder vh;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_spinner_dropdown_categorie_item, null);
            vh = new DropDownCategoryViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (DropDownCategoryViewHolder) convertView.getTag();
        }

        // White tint for the category icon; fillField then makes the icon VISIBLE or GONE in every
        // branch.
        vh.mIcon.setColorFilter(mIconColor);
        vh.mIcon.setVisibility(View.INVISIBLE);
        fillField(context, convertView, vh.mCategoryLabel, vh.mIcon, position);

        return convertView;
    }

    private void fillField(Context context, View root, TextView textView, ImageView icon, int position) {
        Category category = mCategoriesList.get(position);
        textView.setText(category.getLabel());

        // Position 0, the all-categories entry, gets the same grey-on-transparent style as a child
        // category and no icon.
        if (position == 0) {
            icon.setVisibility(View.GONE);
            icon.setImageDrawable(null);
            root.setBackgroundColor(Color.TRANSPARENT);
            textView.setTextColor(mGreyColor);
        } else {
            // Parent categories get an icon chosen by CategoriesIconUtils, a dark grey row and
            // white text.
            if (category.isParentCategory()) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(ContextCompat.getDrawable(
                        context, CategoriesIconUtils.INSTANCE.getIconResForCategory(category)));
                root.setBackgroundColor(Color.DKGRAY);
                textView.setTextColor(Color.WHITE);
            } else {
                // The drawable is dropped as well as hidden, so a recycled parent row does not
                // keep its icon.
                icon.setVisibility(View.GONE);
                icon.setImageDrawable(null);
                root.setBackgroundColor(Color.TRANSPARENT);
                textView.setTextColor(mGreyColor);
            }
        }
    }

    static class CategoryViewHolder {

        TextView mCategoryLabel;

        public CategoryViewHolder(View view) {
            mCategoryLabel = (TextView) view;
        }
    }

    static class DropDownCategoryViewHolder {

        TextView mCategoryLabel;
        ImageView mIcon;

        public DropDownCategoryViewHolder(View view) {
            mCategoryLabel = view.findViewById(R.id.cell_text);
            mIcon = view.findViewById(R.id.cell_image);
        }
    }

}
