// A stand-in for Firebase Performance Monitoring's OkHttp wrapper (com.google.firebase:firebase-perf), not the real
// library: no reachable registry serves it. It runs the call as given and records nothing.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    /** Runs the call on the calling thread. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
