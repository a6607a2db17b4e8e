/*
 * Gives a subclass each identity announced by an IDENTIFIED local broadcast. The constructor
 * registers the receiver with LocalBroadcastManager. Every matching broadcast has its
 * EXTRA_IDENTITY extra cast to IdentifyData and handed to onIdentityReceived. Null intents, null
 * actions, missing extras and other actions are logged and dropped.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;

import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.util.Preconditions;

/**
 * Responsible for receiving identity broadcasts from the {@link IdentityService}
 * and passing the received identity to {@link #onIdentityReceived(IdentifyData)}.
 */

public abstract class IdentityBroadcastReceiver extends SDKBroadcastReceiver {
    private static final String TAG = IdentityBroadcastReceiver.class.getSimpleName();

    public static final IntentFilter INTENT_FILTER = new IntentFilter(IdentityService.IDENTIFIED);

    public IdentityBroadcastReceiver(Context context) {
        super();
        // Registration happens inside this constructor, before any subclass constructor body runs,
        // so broadcasts can be delivered once the object exists.
        LocalBroadcastManager.getInstance(context).
                registerReceiver(this, new IntentFilter(IdentityService.IDENTIFIED));
    }

    public abstract void onIdentityReceived(IdentifyData identity);

    @Override
    public void safeOnReceive(Context context, Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting")) return;
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting")) return;
        switch (intent.getAction()) {
            case IdentityService.IDENTIFIED:
                Parcelable identity = intent.getParcelableExtra(IdentityService.EXTRA_IDENTITY);

                if (identity != null) {
                    // The extra must be an IdentifyData parcelable for this cast to succeed.
                    onIdentityReceived((IdentifyData) identity);
                } else {
                    SPTLog.e(TAG, "Received null identity");
                }
                break;
            default:
                SPTLog.e(TAG, "Unexpected intent received; " + intent.getAction());
        }
    }
}
