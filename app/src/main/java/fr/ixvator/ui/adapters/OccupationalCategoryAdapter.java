/*
 * Supplies the views for a spinner of occupational categories, using one layout for the closed
 * selection and another for the dropdown rows. Both view methods reuse recycled views through an
 * ItemHolder stored as the view's tag, so inflation and the findViewById lookup happen only when
 * no view is passed in. The two colors are resolved once in the constructor and used by later
 * getView calls; the dropdown never sets a text color.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.entities.AccountOccupationalCategory;

import java.util.List;

/**
 * Spinner adapter whose first item acts as a hint, drawn in the hint color.
 */
public class OccupationalCategoryAdapter extends ArrayAdapter<AccountOccupationalCategory> {

    /**
     * Caches the row's TextView so that recycled views can skip findViewById.
     */
    static class ItemHolder {
        TextView text;
    }

    /**
     * Resolved from resources in the constructor, so getView does no color lookup for each row.
     */
    private int mHintColor;
    private int mBlackColor;

    public OccupationalCategoryAdapter(Context context, int cellLayout, List<AccountOccupationalCategory> occupationalCategories) {
        super(context, cellLayout, occupationalCategories);
        mHintColor = ContextCompat.getColor(context, R.color.hints_color);
        mBlackColor = ContextCompat.getColor(context, R.color.lbc_black);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;

        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_register_spinner, parent, false);

            holder = new ItemHolder();
            holder.text = (TextView)convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);
        } else {
            // The recycled view is expected to have been inflated by this method, so its tag holds
            // the holder stored above.
            holder = (ItemHolder)convertView.getTag();
        }

        AccountOccupationalCategory currentItem = getItem(position);
        // The color is set on every call, not only when a view is inflated, because a recycled
        // view that once showed the hint may now show another item; for example, position 3 gets
        // black.
        holder.text.setTextColor(position == 0 ? mHintColor : mBlackColor);
        holder.text.setText(currentItem.getLabel());

        return  convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;

        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_simple_spinner_dropdown_item, parent, false);

            holder = new ItemHolder();
            // The dropdown layout exposes its text as R.id.label, unlike the closed view which
            // uses android.R.id.text1.
            holder.text = (TextView)convertView.findViewById(R.id.label);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder)convertView.getTag();
        }

        AccountOccupationalCategory currentItem = getItem(position);
        holder.text.setText(currentItem.getLabel());
        // Size is given in scaled pixels, the TextView default unit.
        holder.text.setTextSize(16);

        return convertView;
    }
}
