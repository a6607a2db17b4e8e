/*
 * Zero-argument callback that ends or restarts the held AdReportActivity and returns Unit.
 * Variants 0, 1 and the default all finish the activity, so only variant 2 behaves differently.
 */
package adreport.ui;

import android.app.Activity;

import kotlin.Unit;

import fr.ixvator.features.adreport.ui.AdReportActivity;

import kotlin.jvm.functions.Function0;

public final class CloseAdReportAction implements Function0 {
    /** 2 recreates the activity, any other value finishes it. */
    public final int variant;
    public final AdReportActivity activity;

    public CloseAdReportAction(AdReportActivity adReportActivity, int variant) {
        this.variant = variant;
        this.activity = adReportActivity;
    }

    @Override
    public final Object invoke() {
        int i;
        Unit unit = Unit.INSTANCE;
        // Widened to Activity; only the framework's finish and recreate are called on it.
        Activity activity = this.activity;
        switch (this.variant) {
            case 0:
                i = AdReportActivity.$stable;
                activity.finish();
                return unit;
            case 1:
                i = AdReportActivity.$stable;
                activity.finish();
                return unit;
            case 2:
                i = AdReportActivity.$stable;
                // recreate has Android rebuild the activity with a new instance instead of closing
                // it.
                activity.recreate();
                return unit;
            default:
                i = AdReportActivity.$stable;
                activity.finish();
                return unit;
        }
    }
}
