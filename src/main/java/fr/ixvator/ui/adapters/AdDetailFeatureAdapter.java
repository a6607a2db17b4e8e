/*
 * Fills ListView rows with the label and value of each ad feature using the view-holder pattern. A
 * row is inflated only when no recycled row is passed in, and its two text views are found once
 * and kept in the row's tag.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.entities.AdDetailFeature;

import java.util.List;

/**
 * Adapter used to display Ad features in a ListView
 */
public class AdDetailFeatureAdapter extends ArrayAdapter<AdDetailFeature> {

    /**
     * ViewHolder
     */
    static class AdDetailFeatureViewHolder {
        TextView featureLabel;
        TextView featureValue;
    }

    /**
     * The row layout must contain both text views with the ids looked up in getView, or the holder
     * gets null views.
     */
    private int mLayoutResourceId;

    public AdDetailFeatureAdapter(Context context, int layoutResourceId, List<AdDetailFeature> adDetailFeatures) {
        super(context, layoutResourceId, adDetailFeatures);
        mLayoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AdDetailFeatureViewHolder holder;

        // reuse the recycled view when available
        if (row == null) {
            // inflate the layout
            LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // Passing the parent with false applies the parent's layout parameters to the row
            // without attaching it, since the ListView attaches rows itself.
            row = inflater.inflate(mLayoutResourceId, parent, false);

            // set up the ViewHolder
            holder = new AdDetailFeatureViewHolder();
            holder.featureLabel = (TextView) row.findViewById(R.id.view_ad_detail_attributes_label);
            holder.featureValue = (TextView) row.findViewById(R.id.view_ad_detail_attributes_value);

            // Storing the holder in the tag lets a recycled row skip the findViewById calls.
            row.setTag(holder);
        } else {
            // load the ViewHolder
            holder = (AdDetailFeatureViewHolder) row.getTag();
        }

        // retrieve the current feature
        AdDetailFeature currentFeature = getItem(position);

        // fill the views
        holder.featureLabel.setText(currentFeature.getLabel());
        // Both views are set on every call, so a recycled row never shows the previous feature's
        // text.
        holder.featureValue.setText(currentFeature.getValue());


        return row;
    }
}
