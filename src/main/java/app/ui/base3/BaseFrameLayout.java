package app.ui.base3;

import android.widget.FrameLayout;

import nV.a_2;

/**
 * Passes a null context to FrameLayout.
 */
public abstract class BaseFrameLayout extends FrameLayout implements a_2 {
    protected BaseFrameLayout() {
        super(null);
    }
}
