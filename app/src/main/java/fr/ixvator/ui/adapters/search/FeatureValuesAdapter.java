/*
 * Flattens a FeatureValues configuration into one list that backs a spinner, with position 0
 * reserved for the label given to the constructor, shown as a hint. For the "simple" type the
 * values are copied in order; for the "grouped" type each non-empty group header string is
 * inserted before that group's values. Every position-based method applies the same offset,
 * adapter position = list index + 1, so the label row never touches the list. View types 0
 * (label), 1 (value) and 2 (header) decide text colours in both the closed and dropdown views, and
 * header rows cannot be selected.
 */
package fr.ixvator.ui.adapters.search;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.repositories.forms.entities.conf.FeatureValue;
import fr.ixvator.repositories.forms.entities.conf.FeatureValues;
import fr.ixvator.repositories.forms.entities.conf.GroupedData;
import fr.ixvator.ui.adapters.AbstractLBCSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose given data should be a subclass {@link FeatureValues}.
 */
public final class FeatureValuesAdapter extends AbstractLBCSpinnerAdapter {

    private static final String TAG = "FeatureValuesAdapter";
    /**
     * Returned by getPositionByFeatureValue when no value matches.
     */
    public static final int NO_POSITION = -1;
    /**
     * Mixes FeatureValue entries and String header entries in display order; index i is shown at
     * adapter position i + 1.
     */
    private final List<Object> mFlatteredData = new ArrayList<>();
    private final String mLabel;

    /**
     * Resolved once from the context; the hint colour is for the label row, black for every other
     * row.
     */
    private int mHintColor;
    private int mBlackColor;

    public FeatureValuesAdapter (@NonNull Context context,
                                 @NonNull String label,
                                 @NonNull FeatureValues featureValues) {
        super(context);
        mLabel = label;
        mHintColor = ContextCompat.getColor(context, R.color.lbc_hint_grey);
        mBlackColor = ContextCompat.getColor(context, R.color.lbc_black);
        // The list is filled only here, so the adapter's content is fixed after construction.
        flattenData(featureValues);
    }

    private void flattenData (@NonNull FeatureValues featureValues) {
        String type = featureValues.getType();

        // A null or empty type leaves the list empty, so the spinner shows only the label row.
        if (StringUtils.isNullOrEmpty(type)) return;

        // A type other than the two handled below also leaves the list empty.
        switch (type) {
            case "simple":
                List<FeatureValue> simpleData = featureValues.getSimpleData();
                if (!CollectionUtils.isEmpty(simpleData)) {
                    mFlatteredData.addAll(simpleData);
                }
                break;
            case "grouped":

                List<GroupedData> groupedData = featureValues.getGroupedData();

                if (!CollectionUtils.isEmpty(groupedData)) {
                    for (GroupedData group : groupedData) {
                        String header = group.getHeader();
                        // Groups with a null or empty header add no header row, so their values
                        // follow the previous group's values directly.
                        if (!StringUtils.isNullOrEmpty(header)) {
                            mFlatteredData.add(header);
                        }
                        mFlatteredData.addAll(group.getList());
                    }
                }
                break;
        }
    }

    @Override
    public int getCount () {
        // One extra row for the label; for example 3 flattened entries give a count of 4.
        return mFlatteredData.size() + 1;
    }

    @Nullable
    @Override
    public FeatureValue getItem (int position) {
        // The label row and header rows return null, so only value rows yield an item.
        return (position > 0 && mFlatteredData.get(position - 1) instanceof FeatureValue) ?
                (FeatureValue) mFlatteredData.get(position - 1) : null;
    }

    @Override
    public long getItemId (int position) {
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The holder is created and stored as the view's tag only when a new view is inflated,
        // then read back from the tag when a view is reused.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_spinner_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.setItemText(getItemLabel(position));
        // The error flag is checked last so that red overrides both the hint and black colours.
        holder.setTextColor(position == 0 ? mHintColor : mBlackColor);
        if (mError) {
            holder.setTextColor(Color.RED);
        }

        return convertView;
    }

    @Override
    public View getDropDownView (int position, View convertView, ViewGroup parent) {
        super.getDropDownView(position, convertView, parent);
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_spinner_dropdown_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int type = getItemViewType(position);
        // Header rows get white text on dark grey; other rows are light grey only when they are
        // the selected index.
        if (type == 2) {
            convertView.setBackgroundColor(Color.DKGRAY);
            holder.setTextColor(Color.WHITE);
        } else {
            convertView.setBackgroundColor(mSelectedIndex == position ? Color.LTGRAY :
                    Color.TRANSPARENT);
            holder.setTextColor(Color.DKGRAY);
        }

        // Rows of unknown type skip setting the text.
        if (type != -1) {
            holder.setItemText(getItemLabel(position));
        }

        return convertView;
    }

    @Override
    public int getItemViewType (int position) {
        // For flattened data [header "A", value x], position 0 gives 0, position 1 gives 2 and
        // position 2 gives 1.
        if (position > 0) {
            Object data = mFlatteredData.get(position - 1);
            if (data instanceof String) return 2;
            if (data instanceof FeatureValue) return 1;
            LBCLogger.w(TAG, "Flattered data contain an unknown object type");
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean isEnabled (int position) {
        // Only header rows are disabled; the label row and value rows stay selectable.
        return getItemViewType(position) != 2;
    }

    @Nullable
    private String getItemLabel (int position) {
        // Header strings are shown as they are, values show their own label, and position 0 shows
        // the constructor label.
        if (position > 0) {
            Object data = mFlatteredData.get(position - 1);
            if (data instanceof String) return (String) data;
            if (data instanceof FeatureValue) return ((FeatureValue) data).getLabel();
            return null;
        }
        return mLabel;
    }

    /**
     * Linear scan that skips headers and returns the first FeatureValue whose value equals the
     * argument; for [header, x] with x's value "v", "v" gives 2.
     */
    public int getPositionByFeatureValue (@NonNull String value) {
        int c = mFlatteredData.size();
        for (int i = 0; i < c; i++) {
            Object data = mFlatteredData.get(i);
            if (data instanceof FeatureValue) {
                String v = ((FeatureValue) data).getValue();
                if (value.equals(v)) {
                    return i + 1; // The label counts for +1 position
                }
            }
        }
        return NO_POSITION;
    }


    /**
     * Treats the inflated root view itself as the TextView, so both layouts used above must have a
     * TextView as their root.
     */
    private static class ViewHolder {
        private TextView mItemLabel;

        private ViewHolder (@NonNull View itemView) {
            mItemLabel = (TextView) itemView;
            // Long labels are cut at the end so each row stays on one line.
            mItemLabel.setEllipsize(TextUtils.TruncateAt.END);
        }

        private void setItemText (String text) {
            // Null or empty text is ignored, so the view keeps whatever text it already shows.
            if (!StringUtils.isNullOrEmpty(text)) {
                mItemLabel.setText(text);
            }
        }

        private void setTextColor (@ColorInt int color) {
            mItemLabel.setTextColor(color);
        }
    }
}
