package com.ad4screen.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Service to receive token refresh event from FCM
 */
public class RefreshTokenService extends FirebaseInstanceIdService{

    /* Main looper handler that forwards the refresh to A4S */
    private Handler mHandler = new Handler(Looper.getMainLooper()){

        // The message carries no data; any message sent to this handler triggers one push token
        // refresh.
        @Override
        public void handleMessage(Message msg)
        {
            // Ask our A4S instance to refresh its push token
            A4S.get(getApplicationContext()).refreshPushToken();
        }

    };

    /* On token refresh callback */
    @Override
    public void onTokenRefresh() {

        Log.d("RefreshTokenService", "onTokenRefresh");

        // onTokenRefresh may run off the main thread, so the refresh is posted to the main looper
        // handler and A4S is reached there, never on the calling thread.
        Message msg = mHandler.obtainMessage();
        msg.sendToTarget();
    }

}
