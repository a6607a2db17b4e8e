package app.dashboard.nav;

import android.content.Context;
import android.content.Intent;

import f0.q_2;

import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsActivity;

@SuppressWarnings("all")
public final class Navigator {
    /**
     * BeldeVikAdsActivity is the only activity class named here, for every Intent returned.
     */
    public final Intent createIntent(Context context) {
        return q_2.f(context, "context", context, BeldeVikAdsActivity.class);
    }
}
