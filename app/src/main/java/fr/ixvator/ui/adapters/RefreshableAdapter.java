/*
 * Backs a spinner with a list of strings under a header label shown at position 0, so each adapter
 * position is one more than its data index. The collapsed view greys the header and turns the text
 * red when the inherited mError flag is set. In the drop-down, entries containing "--" are styled
 * as dark separator rows, and isEnabled makes them unselectable. swapData replaces the list and
 * refreshes the spinner.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.ixvator.R;

import java.util.List;

public class RefreshableAdapter extends AbstractLBCSpinnerAdapter {

    private List<String> mData;

    private String mHeaderLabel;

    private int mHintColor;

    private int mBlackColor;

    public RefreshableAdapter(Context context, String headerLabel, List<String> data) {
        super(context);
        mData = data;
        mHeaderLabel = headerLabel;
        mHintColor = context.getResources().getColor(R.color.lbc_hint_grey);
        mBlackColor = context.getResources().getColor(R.color.lbc_black);
    }

    @Override
    public int getCount() {
        // One extra row for the header, so an empty list still gives a count of 1.
        return mData.size() + 1;
    }

    @Override
    public String getItem(int position) {
        if(position == 0) {
            return mHeaderLabel;
        } else {
            // Shifts back by one to skip the header; position 1 maps to data index 0.
            return mData.get(position -1);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // First check to see if the view is null. if so, we have to inflate it.
        Context context = parent.getContext();
        RefreshableViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The root of simple_spinner_item is itself a TextView, which RefreshableViewHolder
            // casts directly.
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, null);
            holder = new RefreshableViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (RefreshableViewHolder) convertView.getTag();
        }
        // The header shows in hint grey and data rows in black.
        holder.refreshableLabel.setTextColor(position == 0 ? mHintColor : mBlackColor);
        holder.refreshableLabel.setText(getItem(position));
        // Applied after the normal colour, so the error red overrides both the header and data
        // colours.
        if(mError) holder.refreshableLabel.setTextColor(Color.RED);
        return convertView;
    }

    static class RefreshableViewHolder {
        TextView refreshableLabel;

        public RefreshableViewHolder(View view) {
            refreshableLabel = (TextView) view;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated on every call and convertView is ignored, so separator colours
        // can never carry over onto another row.
        convertView = inflater.inflate(R.layout.cell_spinner_dropdown_item, null);

        if(position!=0)
        {
            ((TextView) convertView).setText(mData.get(position-1));
            // Separator entries get their own styling
            if(mData.get(position-1).contains("--")){
                convertView.setBackgroundColor(Color.DKGRAY);
                ((TextView) convertView).setTextColor(Color.WHITE);
                // Separator rows return early and skip the superclass styling.
                return convertView;
            }
        }
        else
        {
            ((TextView) convertView).setText(mHeaderLabel);
        }

        // The superclass result is discarded; the view passed in is the one returned.
        super.getDropDownView(position, convertView, parent);
        return convertView;

    }

    public void swapData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Converts a data index to an adapter position: "b" in [a, b] gives 2, a missing value gives
     * -1, and duplicates resolve to the first occurrence.
     */
    public int getSelectedItemIndex(String data){
        int index = mData.indexOf(data);
        return (index > -1)?(index + 1):-1;
    }

    public List<String> getData(){
        return mData;
    }

    @Override
    public boolean isEnabled(int position) {
        if(position>0){
            String mDatafinal = mData.get(position-1);
            // Separator entries cannot be selected; the header and normal rows defer to the
            // superclass.
            if(mDatafinal.contains("--")){
                return false;
            }
        }
        return super.isEnabled(position);
    }
}
