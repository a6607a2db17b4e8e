/*
 * An interface for start, stop and resume hooks that take a LayoutSpec. Each hook defaults to
 * doing nothing.
 */
package app.callbacks9;

import layout.LayoutSpec;

public interface LifecycleCallbacks {

    default void onStart(LayoutSpec spec) {
    }

    default void onStop(LayoutSpec spec) {
    }

    default void onResume(LayoutSpec spec) {
    }
}
