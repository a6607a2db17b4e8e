/*
 * Toolbar view that inflates its own layout and shows an ad count, formatted through the annonces
 * string resource.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.ixvator.R;

public class ToolbarCustomView extends LinearLayout {

    private TextView mAdCountTextView;

    public ToolbarCustomView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.compound_view_toolbar_view, this);
        mAdCountTextView = (TextView) findViewById(R.id.compound_toolbar_ad_count);
    }

    public void setAdCount(String adCount) {
        // The count is passed as a String, so the resource's placeholder must accept a string
        // argument.
        mAdCountTextView.setText(String.format(getContext().getString(R.string.annonces), adCount));
        mAdCountTextView.setVisibility(VISIBLE);
    }


}
