// A stand-in for Google Mobile Ads' full-screen ad screen (play-services-ads), not the real library: see README,
// "Stand-ins". It shows no ad: it closes as soon as it is created.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
