/*
 * Places two fixed rows before the regions: position 0 shows the field header and position 1 the
 * whole country, so region i sits at position i + 2 in getCount, getItem, getItemId and getText.
 * Selection highlighting and error coloring come from the inherited mSelectedIndex and mError. The
 * landscape flag picks the closed-spinner layout and also decides whether the highlight shows on
 * the closed view or in the dropdown.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.entities.Region;

import java.util.List;

/**
 * This class is used for displaying regions in a region spinner.
 */
public class RegionsAdapter extends AbstractLBCSpinnerAdapter {

    /**
     * Must not be null, since getCount reads its size directly.
     */
    private List<Region> mRegions;
    private String mWholeCountry;
    private String mFieldHeader;
    private int mSelectedColor;
    private int mBlackColor;
    private boolean mIsLandscapeMode;

    /**
     * Constructs the adapter.
     *
     * @param regions   list of regions
     * @param header    string to be displayed as the field header
     * @param context   Activity context
     */
    public RegionsAdapter(List<Region> regions, String header, Context context) {
        super(context);
        mRegions = regions;
        mFieldHeader = header;
        mBlackColor = ContextCompat.getColor(context, R.color.lbcBlack);
        mSelectedColor = ContextCompat.getColor(context, R.color.lbcBlueSelected);
        mWholeCountry = context.getString(R.string.your_country);
    }

    /**
     * Should be set before the spinner creates its views, because getView picks the layout only
     * when convertView is null; views already created keep their old layout.
     */
    public void setLandscapeMode(boolean landscapeMode) {
        mIsLandscapeMode = landscapeMode;
    }

    @Override
    public int getCount() {
        // Example: three regions give five rows, the last being mRegions.get(2) at position 4.
        return mRegions.size() + 2;
    }

    @Override
    public Region getItem(int position) {
        // The header and whole-country rows have no Region, so callers get null for both.
        if (position <= 1) {
            return null;
        } else {
            return mRegions.get(position-2);
        }
    }

    @Override
    public long getItemId(int position) {
        if (position <= 1) {
            // The header gets id -1 and the whole country gets id 0; a region position past the
            // end of the list also yields -1.
            return position - 1;
        } else {
            int requiredPosition = position - 2;
            return (mRegions.size() > requiredPosition) ? Integer.valueOf(mRegions.get(requiredPosition).getId()) : -1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionViewHolder regionViewHolder;
        if (convertView == null) {
            int layoutId = mIsLandscapeMode ? R.layout.item_simple_spinner_dropdown_item : android.R.layout.simple_spinner_item;
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
            regionViewHolder = new RegionViewHolder(convertView);
            convertView.setTag(regionViewHolder);
        } else {
            regionViewHolder = (RegionViewHolder) convertView.getTag();
        }

        regionViewHolder.regionLabel.setText(getText(position));
        // The header row is never highlighted; in landscape the selection shows on the closed
        // spinner instead of in the dropdown.
        if (position != 0 && position == mSelectedIndex && mIsLandscapeMode) {
            regionViewHolder.regionLabel.setBackgroundColor(mSelectedColor);
        } else {
            regionViewHolder.regionLabel.setBackgroundColor(Color.TRANSPARENT);
        }

        ((TextView) convertView).setTextColor(mError ? Color.RED : mBlackColor);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final RegionViewHolder regionViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_spinner_dropdown_item, null);
            regionViewHolder = new RegionViewHolder(convertView);
            convertView.setTag(regionViewHolder);
        } else {
            regionViewHolder = (RegionViewHolder) convertView.getTag();
        }
        regionViewHolder.regionLabel.setText(getText(position));
        // In portrait the selection shows in the dropdown list, the reverse of getView's landscape
        // rule.
        if (position != 0 && position == mSelectedIndex && !mIsLandscapeMode) {
            regionViewHolder.regionLabel.setBackgroundColor(mSelectedColor);
        } else {
            regionViewHolder.regionLabel.setBackgroundColor(Color.TRANSPARENT);
        }
        // The prepared view goes to the base class, whose return value is the view actually shown.
        return super.getDropDownView(position, convertView, parent);
    }

    private String getText(int index) {
        String text = null;
        switch (index) {
            case 0:
                text = mFieldHeader;
                break;
            case 1:
                text = mWholeCountry;
                break;
            default:
                text = mRegions.get(index-2).getLabel();

        }
        return text;
    }

    private static class RegionViewHolder {
        TextView regionLabel;

        public RegionViewHolder(View view) {
            // Both inflated layouts need a TextView as their root, since the view is cast
            // directly.
            regionLabel = (TextView) view;
        }
    }
}
