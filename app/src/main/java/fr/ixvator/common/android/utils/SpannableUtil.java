/*
 * Builds text whose first occurrence of a given substring is clickable and forwards each click to
 * a callback.
 */
package fr.ixvator.common.android.utils;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;

public final class SpannableUtil {

    public SpannableUtil() {
        throw new UnsupportedOperationException();
    }

    public static SpannableStringBuilder buildSpannableString(String text, String spannedText, SpannableCallbackInterface onClickCallback, int flag) {
        final int[] indexes = findIndexesOfText(text, spannedText, 0);
        final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The span holds the callback and calls it on each click. A TextView only dispatches
        // clicks to it when it uses a movement method such as LinkMovementMethod.
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickCallback.onClick();
            }
        };
        ssb.setSpan(cs, indexes[0], indexes[1], flag);
        return ssb;
    }

    /**
     * Searches from startIndex and returns {start, end} with end exclusive; e.g. "Read the terms"
     * with "terms" gives {9, 14}.
     */
    public static int[] findIndexesOfText(String text, String spannedText, int startIndex) {
        int[] indexes = new int[2];
        // default values if not found
        indexes[0] = 0;
        // When the substring is not found, both indexes stay 0, so the span is zero-length at
        // index 0 rather than at -1.
        indexes[1] = 0;
        final int firstIndex = text.indexOf(spannedText, startIndex);
        if (firstIndex != -1) {
            indexes[0] = firstIndex;
            indexes[1] = firstIndex + spannedText.length();
        }
        return indexes;
    }

    public interface SpannableCallbackInterface {
        void onClick();
    }
}
