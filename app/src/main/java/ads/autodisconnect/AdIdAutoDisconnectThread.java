/*
 * Background thread that calls zza on an AdvertisingIdClient unless doneLatch is counted down
 * within timeoutMillis. The thread starts itself from the constructor, so callers cancel the call
 * by counting down doneLatch before the timeout.
 */
package ads.autodisconnect;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdAutoDisconnectThread extends Thread {
    /**
     * The client is held weakly so this thread does not keep it reachable; if it has been
     * collected, nothing is called.
     */
    public final WeakReference clientRef;
    public final long timeoutMillis;
    public final CountDownLatch doneLatch;

    public AdIdAutoDisconnectThread(AdvertisingIdClient client, long timeout) {
        super("AdIdClientAutoDisconnectThread");
        this.clientRef = new WeakReference<>(client);
        this.timeoutMillis = timeout;
        this.doneLatch = new CountDownLatch(1);
        // start() comes last so that run sees every field already assigned.
        start();
    }

    @Override
    public final void run() {
        try {
            if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = (AdvertisingIdClient) this.clientRef.get();
                if (client != null) {
                    client.zza();
                }
            }
        } catch (InterruptedException e) {
            // An interrupt while waiting is handled the same way as a timeout.
            AdvertisingIdClient client2 = (AdvertisingIdClient) this.clientRef.get();
            if (client2 != null) {
                client2.zza();
            }
        }
    }
}
