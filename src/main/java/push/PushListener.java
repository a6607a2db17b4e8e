/*
 * Receives push messages through callback a and passes each one, together with the stored Context,
 * to the static method f_2.c.
 */
package push;

import android.content.Context;

import com.batch.android.b.f_2;
import com.batch.android.e.c0_2;

import notifications.NotificationHandler;

public final class PushListener implements NotificationHandler, c0_2.c_2 {
    /**
     * The Context is held for the object's lifetime and supplied on every forwarded message.
     */
    public final Context context;

    public PushListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(c0_2 pushMessage) {
        f_2.c(this.context, pushMessage);
    }
}
