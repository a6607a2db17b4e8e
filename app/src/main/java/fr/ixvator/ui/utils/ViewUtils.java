/*
 * Changes a view's visibility only when the new value differs from the current one, which skips
 * redundant setVisibility calls.
 */
package fr.ixvator.ui.utils;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewUtils {

    private ViewUtils() {
        throw new UnsupportedOperationException();
    }

    public static void changeVisibility(@NonNull View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
