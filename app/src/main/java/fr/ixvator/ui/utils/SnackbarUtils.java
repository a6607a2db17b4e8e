/*
 * Builds Material snackbars anchored to a view, either long with a capped message height or short
 * with an action button; neither method calls show(), so the caller must.
 */
package fr.ixvator.ui.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import fr.ixvator.R;

public final class SnackbarUtils {

    /**
     * Throws so that even reflective instantiation fails; the class holds only static helpers.
     */
    private SnackbarUtils() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static Snackbar buildSnackbar(@NonNull View view, @NonNull String message, int maxLines) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The message text view is looked up inside the snackbar's own layout so that maxLines can
        // replace the line limit that layout sets.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(maxLines);

        return snackbar;
    }

    @Deprecated
    @NonNull
    public static Snackbar buildSnackbarWithListener(@NonNull View view, @NonNull String message, @NonNull String buttonTitle,
                                                     @Nullable View.OnClickListener mOnClickListener) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // A null listener is replaced by a no-op so the action button still shows and dismisses
        // the snackbar.
        mOnClickListener = mOnClickListener == null ? v -> {
        } : mOnClickListener;
        snackbar.setAction(buttonTitle, mOnClickListener);
        return snackbar;
    }
}
