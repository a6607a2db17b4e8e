/*
 * Text transformation that runs an optional delegate transformation first and then replaces emoji
 * through EmojiCompat. Focus changes are only forwarded to the delegate.
 */
package app.text.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod mDelegate;

    public EmojiTransformationMethod(final TransformationMethod delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In a layout editor the text is returned untouched, and the delegate is skipped as well.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.mDelegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Until EmojiCompat has loaded successfully, the delegate's output, or a null from it, is
        // returned as is.
        if (charSequence == null || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return charSequence;
        }
        // Processes the whole sequence, from 0 to its length.
        return EmojiCompat.get().process(charSequence, 0, charSequence.length());
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        TransformationMethod transformationMethod = this.mDelegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }
}
