/*
 * A deprecated auto-complete field that keeps the right-drawable touch handling of its parent but
 * throws away the typed text before filtering, so the adapter's filter runs on the same empty
 * constraint at every keystroke.
 */
package fr.ixvator.design.legacy.autocompletetextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class LBCAutoCompleteTextViewDatabaseFilter extends LBCAutoCompleteTextView {

    public LBCAutoCompleteTextViewDatabaseFilter(final Context context) {
        super(context);
    }

    public LBCAutoCompleteTextViewDatabaseFilter(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LBCAutoCompleteTextViewDatabaseFilter(@NonNull final Context context, @NonNull final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text argument and its null case are ignored, while keyCode is still passed unchanged to
     * the parent's filtering.
     */
    @Override
    public void performFiltering(@Nullable final CharSequence text, final int keyCode) {
        super.performFiltering("", keyCode);
    }

}
