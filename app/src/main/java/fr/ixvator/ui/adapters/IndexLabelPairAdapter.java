/*
 * Spinner adapter over an array of IndexLabelPair with one header row at position 0, so position p
 * from 1 on maps to mValues[p - 1]. Each pair's index is a string: getItemId parses it as a
 * number, getItemIndex returns it as is, and getPositionByIndex maps it back to a spinner
 * position. getView reuses a view holder kept in the view tag, while getDropDownView builds a new
 * view on every call.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.repositories.references.entities.IndexLabelPair;

public class IndexLabelPairAdapter extends AbstractLBCSpinnerAdapter {

    private IndexLabelPair[] mValues;

    private int mBlackColor;

    private int mHintColor;

    private String mHeaderLabel;

    /**
     * IndexLabelPairAdapter
     *
     * @param headerLabel The spinner header
     * @param listItems All the items you want to populate the spinner with
     * @param applicationContext
     */
    public IndexLabelPairAdapter(String headerLabel, IndexLabelPair[] listItems, Context applicationContext) {
        super(applicationContext);
        mHeaderLabel = headerLabel;
        mValues = listItems;
        mHintColor = applicationContext.getResources().getColor(R.color.lbc_hint_grey);
        mBlackColor = applicationContext.getResources().getColor(R.color.lbc_black);
    }


    @Override
    public int getCount() {
        // set +1 because of header
        return mValues.length + 1;
    }

    @Override
    public IndexLabelPair getItem(int position) {

        // The header row has no pair behind it.
        return position > 0 ? mValues[position - 1] : null;
    }

    @Override
    public long getItemId(int position) {

        // The index string is parsed, e.g. "12" gives 12; a non-numeric index is logged and gives
        // -1, the same id as the header.
        if (position > 0) {
            try {
                return Integer.valueOf(mValues[position - 1].getIndex());
            } catch (NumberFormatException e) {
                LBCLogger.w("NumberFormatException");
                return -1;
            }
        } else return -1;
    }

    public String getItemIndex(int position) {
        // This covers the header and any position past the end, e.g. 3 pairs allow only 1 to 3.
        if ((position > mValues.length) || position <= 0) {
            return null;
        } else {
            return mValues[position - 1].getIndex();
        }
    }

    /**
     * Scans in array order and returns the first match plus one for the header, e.g. a match at
     * array slot 0 gives position 1; -1 means no match.
     */
    public int getPositionByIndex(String itemIndex) {
        int itemPosition = -1;
        for (int i = 0; i < mValues.length; i++) {
            if (mValues[i].getIndex().equals(itemIndex)) {
                return i + 1;
            }
        }

        return itemPosition;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        IndexLabelPairViewHolder viewHolder;
        if (view == null) {
            view = ((LayoutInflater) parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(android.R.layout.simple_spinner_item, null);
            viewHolder = new IndexLabelPairViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (IndexLabelPairViewHolder) view.getTag();
        }

        viewHolder.itemLabel.setEllipsize(TextUtils.TruncateAt.END);
        // The header is drawn in the hint grey, every other row in black.
        viewHolder.itemLabel.setTextColor(position == 0 ? mHintColor : mBlackColor);
        viewHolder.itemLabel.setText(position == 0 ? mHeaderLabel : mValues[position - 1].getLabel());

        // The error state overrides both colours with red.
        if (mError) {
                viewHolder.itemLabel.setTextColor(Color.RED);
        }

        return view;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // convertView is never reused, so each call inflates a new row.
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.cell_spinner_dropdown_item, null);

        ((TextView) view).setText(position == 0 ? mHeaderLabel : mValues[position - 1].getLabel());
        super.getDropDownView(position, view, parent);

        return view;

    }

    static class IndexLabelPairViewHolder {
        TextView itemLabel;

        public IndexLabelPairViewHolder(View view) {
            itemLabel = (TextView) view;
        }

    }
}
