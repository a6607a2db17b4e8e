/*
 * Holder for static toast helpers that take a context and a non-null message; its throwing private
 * constructor blocks instantiation.
 */
package fr.ixvator.ui.views.utils;

import android.content.Context;

import androidx.annotation.NonNull;

public class LBCToaster {

    private LBCToaster() {
        throw new UnsupportedOperationException();
    }

    public static void shortToast(Context context, @NonNull String message) {

    }

    public static void longToast(Context context, @NonNull String message) {

    }

}
