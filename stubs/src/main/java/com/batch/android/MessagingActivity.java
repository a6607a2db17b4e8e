// A stand-in for the Batch SDK's in-app message screen, not the real library (no registry serves it).
// It shows no message: it closes as soon as it is created.
package com.batch.android;

import android.app.Activity;
import android.os.Bundle;

public class MessagingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
