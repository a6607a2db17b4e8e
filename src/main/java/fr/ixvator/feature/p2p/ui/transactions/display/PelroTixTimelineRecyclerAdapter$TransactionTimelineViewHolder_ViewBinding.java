/*
 * Connects a timeline view holder's five view fields to views found by ID in its item view, and
 * clears them again on unbind. The holder is kept so that unbind can reach it, and unbind may run
 * only once.
 */
package fr.ixvator.feature.p2p.ui.transactions.display;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

// ButterKnife resolves this class by name, so it keeps the "$" separator.
public final class PelroTixTimelineRecyclerAdapter$TransactionTimelineViewHolder_ViewBinding implements Unbinder {
    private PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder target;

    @UiThread
    public PelroTixTimelineRecyclerAdapter$TransactionTimelineViewHolder_ViewBinding(
            PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent, and the typed ones also throw if the view has
        // another class. The quoted field name only labels that error.
        target.stepTitle = Utils.findRequiredViewAsType(source, R.id.timelineStepTitle, "field 'stepTitle'", TextView.class);
        target.stepDesc = Utils.findRequiredViewAsType(source, R.id.timelineStepDesc, "field 'stepDesc'", TextView.class);
        target.stepLogo = Utils.findRequiredViewAsType(source, R.id.timelineStepLogo, "field 'stepLogo'", ImageView.class);
        target.lineBelow = Utils.findRequiredView(source, R.id.timelineLineBelow, "field 'lineBelow'");
        target.lineAbove = Utils.findRequiredView(source, R.id.timelineLineAbove, "field 'lineAbove'");
    }

    @Override
    public void unbind() {
        PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.stepTitle = null;
        target.stepDesc = null;
        target.stepLogo = null;
        target.lineBelow = null;
        target.lineAbove = null;
    }
}
