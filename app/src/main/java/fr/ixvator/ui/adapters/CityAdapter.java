/*
 * Spinner adapter for cities that puts a hint row in front of the list. setDataAndNotify copies
 * the list in, and positions are shifted by one: position 0 is the hint and position n is the city
 * at index n - 1. getView and getDropDownView both show the hint text at 0 and a city label
 * elsewhere, but only the closed view greys the hint.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.core.references.City;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseAdapter {

    private final int mHintColor;
    private final int mBaseColor;
    /**
     * The adapter's own copy of the data; it is never null, only cleared and refilled.
     */
    private List<City> mCities = new ArrayList<>();

    public CityAdapter(@NonNull Context context) {
        super();

        mHintColor = ContextCompat.getColor(context, R.color.lbc_hint_grey);
        mBaseColor = ContextCompat.getColor(context, R.color.lbc_black);
    }

    /**
     * With 2 cities the count is 3, the hint plus both cities. With none it is 0, so the hint row
     * disappears too.
     */
    @Override
    public int getCount() {
        // Add +1 for the hint entry (at the beginning)
        return !CollectionUtils.isEmpty(mCities) ? mCities.size() + 1 : 0;
    }

    @Override
    @Nullable
    public City getItem(int position) {
        // Returns null for the hint row and when the list is empty; for example, position 2 gives
        // the city at index 1.
        return (CollectionUtils.isEmpty(mCities) || position == 0) ? null : mCities.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //region adaptee methods
    public void setDataAndNotify(@Nullable List<City> cities) {
        // The list is cleared first, so null or an empty list leaves the adapter empty with a
        // count of 0.
        mCities.clear();
        if (!CollectionUtils.isEmpty(cities)) {
            mCities.addAll(cities);
        }
        notifyDataSetChanged();
    }
    //endregion

    //region superclass methods
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final Context ctx = parent.getContext();
        ItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(android.R.layout.simple_spinner_item, parent, false);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        if (position == 0) {
            holder.itemLabel.setText(R.string.deposit_city_hint);
        } else {
            holder.bindData(getItem(position));
        }

        // The color is set on every bind because a recycled view keeps the previous row's color.
        holder.itemLabel.setTextColor(position == 0 ? mHintColor : mBaseColor);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        final Context ctx = parent.getContext();
        DropDownHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_spinner_dropdown_item, parent, false);
            holder = new DropDownHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DropDownHolder) convertView.getTag();
        }

        // Drop-down rows get no color change, so the hint keeps the layout's text color.
        if (position == 0) {
            holder.itemLabel.setText(R.string.deposit_city_hint);
        } else {
            holder.bindData(getItem(position));
        }
        return convertView;
    }
    //endregion

    static class ItemHolder {
        TextView itemLabel;

        ItemHolder(@NonNull View rootView) {
            itemLabel = rootView.findViewById(android.R.id.text1);
        }

        /**
         * getView and getDropDownView call this only for positions above 0, where getItem returns
         * a city while the list is non-empty.
         */
        void bindData(@Nullable City city) {
            if (city != null) {
                itemLabel.setText(city.getLabel());
            }
        }
    }

    static class DropDownHolder {
        TextView itemLabel;

        DropDownHolder(@NonNull View rootView) {
            itemLabel = rootView.findViewById(R.id.cell_text);
        }

        void bindData(@Nullable City city) {
            if (city != null) {
                itemLabel.setText(city.getLabel());
            }
        }
    }
}
