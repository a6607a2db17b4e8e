/*
 * Holds one Android Context, set at construction, in a final public field.
 */
package accountemail.ui;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        super();
        this.context = context;
    }
}
