/*
 * Backs a category spinner: getView shows the selected category as a single coloured label, while
 * getDropDownView builds styled rows through fillField. Both methods read from the same list held
 * by the adapter and recycle row views by storing a view holder in each view's tag. Colours are
 * resolved once at construction and applied again on every bind, so recycled views never keep
 * styling from an earlier position. The first entry is styled as a heading, parent categories get
 * an icon on a dark row, and all other entries appear as plain grey text.
 */
package fr.ixvator.libraries.searchfilters.categories;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixvator.common.android.ui.adapters.AbstractLBCSpinnerAdapter;
import fr.ixvator.core.search.Category;
import fr.ixvator.design.R;
import fr.ixvator.libraries.categoriesiconprovider.CategoriesIconProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Categories spinner adapter
 */
public class CategoriesAdapter extends AbstractLBCSpinnerAdapter {

   /**
    * The list is held as given, not copied, so counts and positions reflect its current contents.
    */
   private final List<Category> mCategoriesList;
   /**
    * Resolved once from resources in the constructor and reused for every row.
    */
   @ColorInt private final int mBlackColor;
   @ColorInt private final int mGreyColor;
   @ColorInt private final int mIconColor;

   public CategoriesAdapter(@NonNull final List<Category> categoriesList, @NonNull final Context context) {
      super(context);
      mCategoriesList = categoriesList;
      mBlackColor = ContextCompat.getColor(context, R.color.design_typography_black);
      mGreyColor = ContextCompat.getColor(context, fr.ixvator.libraries.searchfilters.R.color.lbc_grey_adapter);
      mIconColor = ContextCompat.getColor(context, fr.ixvator.toolbox.commonandroid.R.color.commonandroid_white);
   }

   @Override
   public int getCount() {
      return mCategoriesList.size();
   }

   @Override
   public Category getItem(int position) {
      return mCategoriesList.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The category id goes through Integer.valueOf and is widened to long to serve as the row
      // id.
      return Integer.valueOf(mCategoriesList.get(position).getCategoryId());
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      final CategoryViewHolder categoryViewHolder;

      // New view or recycle view
      if (convertView == null) {
         // Inflated without a parent, so the layout attributes on the spinner item's root are not
         // turned into layout params.
         final LayoutInflater inflater = LayoutInflater.from(mApplicationContext);
         convertView = inflater.inflate(android.R.layout.simple_spinner_item, null);
         categoryViewHolder = new CategoryViewHolder(convertView);
         convertView.setTag(categoryViewHolder);
      } else {
         categoryViewHolder = (CategoryViewHolder) convertView.getTag();
      }

      // Colour and background are reset on every call because a recycled view may still carry the
      // error colour from an earlier bind.
      categoryViewHolder.mCategoryLabel.setTextColor(mBlackColor);
      categoryViewHolder.mCategoryLabel.setBackgroundColor(Color.TRANSPARENT);
      categoryViewHolder.mCategoryLabel.setText(mCategoriesList.get(position).getLabel());

      // The inherited error flag overrides the black colour set above and turns the label red.
      if (mError) {
         categoryViewHolder.mCategoryLabel.setTextColor(Color.RED);
      }

      // The holder's label is the inflated view itself, so this returns the same view as
      // convertView.
      return categoryViewHolder.mCategoryLabel;
   }

   @Override
   public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
      super.getDropDownView(position, convertView, parent);
      final DropDownCategoryViewHolder dropDownCategoryViewHolder;
      final Context context = parent.getContext();


      // New view or recycle view
      if (convertView == null) {
         final LayoutInflater inflater = LayoutInflater.from(context);
         convertView = inflater.inflate(fr.ixvator.libraries.searchfilters.R.layout.cell_spinner_dropdown_categorie_item, null);
         dropDownCategoryViewHolder = new DropDownCategoryViewHolder(convertView);
         convertView.setTag(dropDownCategoryViewHolder);
      } else {
         dropDownCategoryViewHolder = (DropDownCategoryViewHolder) convertView.getTag();
      }

      // Set visual
      dropDownCategoryViewHolder.mIcon.setColorFilter(mIconColor);
      // fillField overwrites this visibility in each of its branches, setting it to VISIBLE or
      // GONE.
      dropDownCategoryViewHolder.mIcon.setVisibility(View.INVISIBLE);

      // Fill the field
      fillField(context,
                convertView,
                dropDownCategoryViewHolder.mCategoryLabel,
                dropDownCategoryViewHolder.mIcon,
                dropDownCategoryViewHolder.mLinkIcon,
                position);

      return convertView;
   }

   /**
    * Find the last position of a category
    *
    * @param category category to find
    * @return position if found, -1 otherwise
    */
   public int findCategoryPosition(@NotNull final Category category) {
      // Matching relies on Category.equals; when the list holds duplicates, the highest index is
      // returned.
      return mCategoriesList.lastIndexOf(category);
   }

   /**
    * Fill a drop-down row with the category at the given position
    *
    * @param context       context used to load the icon
    * @param rowView       row view to fill
    * @param categoryLabel label of the row
    * @param icon          category icon of the row
    * @param linkIcon      icon shown for external categories
    * @param position      category position in the list
    */
   private void fillField(
           @NonNull Context context,
           @NonNull View rowView,
           @NonNull TextView categoryLabel,
           @NonNull ImageView icon,
           @NonNull ImageView linkIcon,
           int position
   ) {
      // Get category
      final Category currentCategory = mCategoriesList.get(position);

      // Display the label
      categoryLabel.setText(currentCategory.getLabel());

      // Only EXTERNAL categories show the link icon; this is decided before the branches below, so
      // a heading row or a parent row can also show it.
      linkIcon.setVisibility(currentCategory.getCategoryType() == Category.CategoryType.EXTERNAL ? View.VISIBLE : View.GONE);

      // Position 0 is styled as a heading whatever the category is; for example, a parent category
      // at index 0 gets grey text and no icon.
      if (position == 0) {
         // This is the label
         icon.setVisibility(View.GONE);
         // Clearing the drawable stops a parent row's icon from lingering when the view is reused
         // for another row.
         icon.setImageDrawable(null);
         rowView.setBackgroundColor(Color.TRANSPARENT);
         categoryLabel.setTextColor(mGreyColor);
      } else if (currentCategory.isParentCategory()) {
         // Display the icon of the parent category
         icon.setVisibility(View.VISIBLE);
         // The icon lookup happens only for parent rows, so the provider is never asked about
         // child categories or the heading.
         @DrawableRes final int categoryDrawableResId = CategoriesIconProvider.INSTANCE.getIconResForCategory(currentCategory);
         Drawable categoryIcon = ContextCompat.getDrawable(context, categoryDrawableResId);
         icon.setImageDrawable(categoryIcon);
         rowView.setBackgroundColor(Color.DKGRAY);
         categoryLabel.setTextColor(Color.WHITE);
      } else {
         // This is a child category, hide the icon
         icon.setVisibility(View.GONE);
         icon.setImageDrawable(null);
         rowView.setBackgroundColor(Color.TRANSPARENT);
         categoryLabel.setTextColor(mGreyColor);
      }
   }

   /**
    * Holder for views representing a category in the drop-down
    */
   static class DropDownCategoryViewHolder {

      TextView  mCategoryLabel;
      ImageView mIcon;
      ImageView mLinkIcon;

      /**
       * Looks up the three views once per inflated row, so rebinding avoids repeated findViewById
       * calls.
       */
      public DropDownCategoryViewHolder(View rowView) {
         mCategoryLabel = rowView.findViewById(fr.ixvator.libraries.searchfilters.R.id.cell_text);
         mIcon = rowView.findViewById(fr.ixvator.libraries.searchfilters.R.id.cell_image);
         mLinkIcon = rowView.findViewById(fr.ixvator.libraries.searchfilters.R.id.link_icon);
      }
   }

   /**
    * Holder for the view representing the selected category
    */
   static class CategoryViewHolder {
      TextView mCategoryLabel;

      public CategoryViewHolder(View itemView) {
         // Casts the whole row view, which holds because getView inflates Android's
         // simple_spinner_item, whose root is a TextView.
         mCategoryLabel = (TextView) itemView;
      }
   }

}
