/*
 * Spinner adapter that puts two fixed rows before a list of regions: row 0 shows the header
 * string, row 1 the whole-country label, and row p from 2 on shows mRegions.get(p - 2). getCount,
 * getItem, getItemId and getText all apply this offset of two, so changing the number of fixed
 * rows means changing all four. getView and getDropDownView each reuse a RegionViewHolder kept in
 * the view tag. Landscape mode decides which of them highlights the selected row, and it should be
 * set before the first getView because the layout is only chosen on inflation.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.core.references.Region;

import java.util.List;

public class HomePageRegionsAdapter extends AbstractLBCSpinnerAdapter {

    private List<Region> mRegions;
    private String mFieldHeader;
    private String mWholeCountry;
    private boolean mIsLandscapeMode;


    private int mBlackColor;

    private int mSelectedColor;

    private final int mGreyColor;

    public HomePageRegionsAdapter(List<Region> regionsList, String header, @NonNull Context applicationContext) {
        super(applicationContext);
        mRegions = regionsList;
        mFieldHeader = header;
        mBlackColor = ContextCompat.getColor(applicationContext, R.color.lbc_black);
        mSelectedColor = ContextCompat.getColor(applicationContext, R.color.old_native_bg_selector);
        mGreyColor = ContextCompat.getColor(applicationContext, R.color.lbc_grey_adapter);
        mWholeCountry = applicationContext.getString(R.string.label_whole_country);
    }

    public void setLandscapeMode(boolean landscapeMode) {
        mIsLandscapeMode = landscapeMode;
    }

    @Override
    public int getCount() {
        // Two extra rows for the header and whole-country entries, e.g. 5 regions give 7 rows.
        return mRegions.size() + 2;
    }

    @Override
    public Region getItem(int position) {
        // The two fixed rows have no Region behind them.
        if (position <= 1) {
            return null;
        } else {
            return mRegions.get(position - 2);
        }
    }

    @Override
    public long getItemId(int position) {
        long result;
        // Regions map to their own id converted with Integer.valueOf, e.g. position 3 reads
        // mRegions.get(1); a position past the list gives -1.
        if (position > 1) {
            //we have to decal the adapter position to match region list index due to header
            position--;
            position--;
            result = (mRegions.size() > position) ? Integer.valueOf(mRegions.get(position).getId()) : -1;
        } else {
            // Fixed rows get position - 1, so the header is -1 and the whole-country row is 0.
            result = position - 1;
        }
        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        RegionViewHolder viewHolder;
        if (view == null) {

            // The layout is picked only for a new view; a recycled view keeps the layout it was
            // first inflated with.
            int item_layout = mIsLandscapeMode
                    ? R.layout.cell_spinner_dropdown_item
                    : android.R.layout.simple_spinner_item;

            view = LayoutInflater.from(mApplicationContext).inflate(item_layout, null);
            viewHolder = new RegionViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (RegionViewHolder) view.getTag();
        }
        String label = getText(position);

        viewHolder.regionLabel.setText(label);
        // The closed spinner marks the selection only in landscape, and never on the header row.
        if (position != 0 && position == mSelectedIndex && mIsLandscapeMode) {
            viewHolder.regionLabel.setBackgroundColor(mSelectedColor);
        } else {
            viewHolder.regionLabel.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView) view).setTextColor(mError ? Color.RED : mBlackColor);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        RegionViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mApplicationContext).inflate(R.layout.cell_spinner_dropdown_item, null);
            viewHolder = new RegionViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (RegionViewHolder) view.getTag();
        }
        String label = getText(position);

        viewHolder.regionLabel.setText(label);

        // This is the reverse of getView: the open list marks the selection only when not in
        // landscape.
        if (position != 0 && position == mSelectedIndex && !mIsLandscapeMode) {
            viewHolder.regionLabel.setBackgroundColor(mSelectedColor);
        } else {
            viewHolder.regionLabel.setTextColor(mGreyColor);
            viewHolder.regionLabel.setBackgroundColor(Color.TRANSPARENT);
        }

        // The superclass receives the view after its label and colours are set.
        super.getDropDownView(position, view, parent);

        return view;
    }

	/**
	 * Uses the same two-row offset as getItem.
	 */
	private String getText(int position){
		String text;
		switch (position){
            case 0:
				text = mFieldHeader;
				break;
			case 1:
				text = mWholeCountry;
				break;
			default:
                text = mRegions.get(position - 2).getLabel();
		}
		return text;
	}

    /**
     * The root of either inflated layout is cast to TextView, so both layouts must have a TextView
     * as their root.
     */
    private static class RegionViewHolder {
        TextView regionLabel;

        public RegionViewHolder(View view) {
            regionLabel = (TextView) view;
        }

    }

}
