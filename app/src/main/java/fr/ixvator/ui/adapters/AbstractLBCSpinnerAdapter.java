/*
 * Base for spinner adapters that keeps a selected index and an error flag for subclasses to read
 * when they draw rows. setError and dismissError flip the flag and ask the spinner to redraw. The
 * drop-down hook only tints a recycled row and leaves inflation to subclasses.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;

public abstract class AbstractLBCSpinnerAdapter extends BaseAdapter implements LBCSpinnerAdapter {

    protected final Context mApplicationContext;
    protected boolean mError = false;
    /**
     * Changing it does not call notifyDataSetChanged, so a new index only shows the next time rows
     * are drawn.
     */
    protected int mSelectedIndex;
    private int mSelectedColor;
    private int mNotSelectedColor;

    public AbstractLBCSpinnerAdapter(@NonNull Context context) {
        super();
        mSelectedColor = ContextCompat.getColor(context, R.color.colorSelectedCell);
        mNotSelectedColor = ContextCompat.getColor(context, android.R.color.transparent);
        mApplicationContext = context;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
    }

    @Override
    public void setError() {
        mError = true;
        notifyDataSetChanged();
    }

    @Override
    public void dismissError() {
        mError = false;
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is returned as given, so a null one stays null and the subclass must inflate
        // its own row.
        if (convertView != null) {
            convertView.setBackgroundColor((position == mSelectedIndex) ? mSelectedColor : mNotSelectedColor);
        }
        return convertView;
    }
}
