/*
 * On first use of the class, a static initializer passes the result of
 * AccountBlockedScreen.getFirstInstance() and a new ServiceAdapter(23, ResponseParser(4)) to a
 * call on i0_2.c.
 */
package app.analytics3;

import app.service2.ServiceDelegate;

import app.ui.support.AccountBlockedScreen;

import androidx.camera.core.impl.i0_2;

import app.network6.ServiceAdapter;

import app.ui.external.ExternalEntry;
import app.parsers.ResponseParser;

public abstract class AnalyticsHolder {

    /**
     * Volatile, so a write made on one thread is seen by reads on other threads.
     */
    public static volatile ServiceDelegate analyticsTracker;

    static {
        i0_2 holder = i0_2.c;
        ExternalEntry ctx = AccountBlockedScreen.getFirstInstance();
        holder.a.b(ctx,
                new ServiceAdapter(23, new ResponseParser(4)));
    }
}
