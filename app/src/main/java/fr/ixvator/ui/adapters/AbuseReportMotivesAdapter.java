/*
 * Backs a spinner of abuse report motives. The constructor seeds a hint row, and addAllAndNotify
 * appends motives after it. The collapsed and dropdown views each inflate their own layout and
 * cache a holder in the view tag. The collapsed label is red when the inherited error flag is set,
 * otherwise grey for the hint and black for motives.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.repositories.references.entities.AbuseReportMotive;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner of abuse report motives whose position 0 is always a hint entry with an empty id.
 */
public class AbuseReportMotivesAdapter extends AbstractLBCSpinnerAdapter implements SpinnerAdapter {

    /**
     * The list is only ever appended to, so index 0 stays the hint and list indexes match spinner
     * positions.
     */
    private final List<AbuseReportMotive> mReportMotives = new ArrayList<>();

    /**
     * Both colors are resolved once in the constructor, so binding a row does not look them up
     * again.
     */
    private int mHintColor;
    private int mBlackColor;

    public AbuseReportMotivesAdapter(@NonNull Context context) {
        super(context);

        // The hint placeholder keeps real motives at positions 1 and up, and getTextColor greys
        // position 0 to match.
        mReportMotives.add(new AbuseReportMotive("", context.getString(R.string.ad_abuse_report_motives_spinner_label)));
        mHintColor = ContextCompat.getColor(context, R.color.lbc_hint_grey);
        mBlackColor = ContextCompat.getColor(context, R.color.lbc_black);
    }

    /**
     * Motives are appended, not swapped in: calling this twice with the same two motives gives a
     * count of 5, the hint plus four entries with duplicates.
     */
    public void addAllAndNotify(@NonNull final List<AbuseReportMotive> motives) {
        mReportMotives.addAll(motives);
        notifyDataSetChanged();
    }

    /**
     * Same lookup as getItem: position 0 returns the hint with an empty id, and an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    public AbuseReportMotive getAbuseReportMotive(int position) {
        return mReportMotives.get(position);
    }

    @Override
    public int getCount() {
        return mReportMotives.size();
    }

    @Override
    public AbuseReportMotive getItem(int position) {
        return mReportMotives.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell motives apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MotiveViewHolder viewHolder;
        // With no recycled row a new one is inflated and its holder is stored in the tag; a
        // recycled row reuses that holder instead of calling findViewById again.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            viewHolder = new MotiveViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MotiveViewHolder) convertView.getTag();
        }

        // The error state turns every label red, the hint included.
        viewHolder.itemLabel.setTextColor(mError ? Color.RED : getTextColor(position));
        viewHolder.itemLabel.setText(getItem(position).getLabel());
        return convertView;
    }

    /**
     * For example, position 0 gets mHintColor and position 2 gets mBlackColor.
     */
    private int getTextColor(int position) {
        return (position == 0) ? mHintColor : mBlackColor;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        DropDownViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The dropdown row uses its own layout, so its holder finds cell_text rather than
            // text1.
            convertView = inflater.inflate(R.layout.cell_spinner_dropdown_item, parent, false);
            viewHolder = new DropDownViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DropDownViewHolder) convertView.getTag();
        }

        viewHolder.dropDownItemLabel.setText(getItem(position).getLabel());

        // Called after the view exists so the base class can highlight the selected row.
        super.getDropDownView(position, convertView, parent);
        return convertView;
    }

    /**
     * Caches the text1 label of simple_spinner_item for reuse across binds.
     */
    static class MotiveViewHolder {

        TextView itemLabel;

        public MotiveViewHolder(View view) {
            itemLabel = view.findViewById(android.R.id.text1);
        }
    }

    static class DropDownViewHolder {
        TextView dropDownItemLabel;

        public DropDownViewHolder(View view) {
            dropDownItemLabel = view.findViewById(R.id.cell_text);
        }
    }
}
