// A stand-in for the Smart AdServer display SDK's interstitial screen (com.smartadserver.android.library), not the
// real library: no reachable registry serves it. It shows no ad: it closes as soon as it is created.
package com.smartadserver.android.library.ui;

import android.app.Activity;
import android.os.Bundle;

public class SASInterstitialActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
