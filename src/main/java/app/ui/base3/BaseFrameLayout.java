package app.ui.base3;

import android.content.Context;
import android.widget.FrameLayout;

import nV.a_2;

/**
 * Passes the subclass's context to FrameLayout.
 */
public abstract class BaseFrameLayout extends FrameLayout implements a_2 {
    protected BaseFrameLayout(Context context) {
        super(context);
    }
}
