/*
 * Holds one Android Context in a public final field that is set once, at construction.
 */
package app.lorbenix;

import android.content.Context;

public final class DepositContext {

    public final Context context;

    public DepositContext(Context context) {
        this.context = context;
    }

}
