package ui.util;

import android.content.res.Resources;

public abstract class DisplayDimens {
    public static final int DEFAULT_DIMEN;

    static {
        // Always zero; a class load therefore reads the system display metrics once, even though
        // no dimension is taken from them.
        DEFAULT_DIMEN = 0;
        // The density is read but not used.
        float density = Resources.getSystem().getDisplayMetrics().density;
    }
}
