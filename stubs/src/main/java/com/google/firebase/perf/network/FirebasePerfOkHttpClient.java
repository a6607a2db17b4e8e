// A stand-in for the Firebase Performance OkHttp wrapper (com.google.firebase:firebase-perf), not the real
// library: Central serves it, but it runs only on an initialized FirebaseApp, whose project options the
// tree does not hold. It times nothing: the call runs as OkHttp runs it.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
