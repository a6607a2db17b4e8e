/*
 * Creates one shared holder at class load, with a CheckoutHelper built from 0 as its store and a
 * TaskGuard built from 3 as executor; ready and dirty start false and lastUpdated starts null.
 */
package app.tracking10;

import app.payment8.CheckoutHelper;
import guard.TaskGuard;

import java.util.Date;

public final class SharedCacheHolder {
    public CheckoutHelper store;
    public TaskGuard executor;

    public boolean ready;
    public boolean dirty;
    public Date lastUpdated;

    public static final SharedCacheHolder instance;

    static {
        TaskGuard guard = new TaskGuard(3);
        SharedCacheHolder holder = new SharedCacheHolder();
        holder.store = new CheckoutHelper(0);
        holder.executor = guard;
        instance = holder;
    }
}
