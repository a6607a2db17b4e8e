// A stand-in for Firebase Instance ID's token service (com.google.firebase:firebase-iid), not the real library:
// no reachable registry serves it. A service that subclasses override to hear of token refreshes; without
// Firebase nothing refreshes a token, so onTokenRefresh is only called by the app itself.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
