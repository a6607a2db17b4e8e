/*
 * Supplies one launch argument of WarrantyDetailsActivity on demand, reading the activity's intent
 * each time invoke runs. Mode 0 returns the PRICE_TAG string; any other mode returns the
 * WARRANTY_OFFERS_KEYS string list.
 */
package app.warranty4;

import android.app.Activity;
import fr.ixvator.features.warranty.WarrantyDetailsActivity;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import util.checks.Preconditions;

public final class WarrantyArgumentSupplier implements Function0 {
    public final int variant;
    public final WarrantyDetailsActivity activity;

    public WarrantyArgumentSupplier(WarrantyDetailsActivity warrantyDetailsActivity, int variant) {
        this.variant = variant;
        activity = warrantyDetailsActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (variant) {
            case 0: {
                int i = WarrantyDetailsActivity.$stable;
                // Returns null when the intent has no PRICE_TAG extra.
                return activity.getIntent().getStringExtra("PRICE_TAG");
            }
            default: {
                int i = WarrantyDetailsActivity.$stable;
                ArrayList<String> stringArrayListExtra = activity.getIntent()
                        .getStringArrayListExtra("WARRANTY_OFFERS_KEYS");
                // A present list is passed through Preconditions.asCollection; a missing one stays
                // null rather than becoming empty.
                return stringArrayListExtra != null ? Preconditions.asCollection(stringArrayListExtra) : null;
            }
        }
    }
}
