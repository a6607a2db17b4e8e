/*
 * Makes one substring of a text clickable and forwards each click on it to a callback supplied by
 * the caller.
 */
package fr.ixvator.ui.utils;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;

public final class SpannableUtil {

    private SpannableUtil() {
        throw new UnsupportedOperationException();
    }

    public static SpannableStringBuilder buildSpannableString(String text, String textToCut, SpannableCallbackInterface callbackInterface, int flag) {
        // Only the first occurrence is linked. If textToCut is absent, both indexes stay 0 and the
        // span covers an empty range.
        int[] index = findIndexesOfText(text, textToCut, 0);
        SpannableStringBuilder spannableMessage = new SpannableStringBuilder(text);
        ClickableSpan spanLienMdp = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callbackInterface.onClick();
            }
        };
        // flag is one of the Spanned SPAN_* constants, which decide whether the span grows when
        // text is inserted at its edges.
        spannableMessage.setSpan(spanLienMdp, index[0], index[1], flag);
        return spannableMessage;
    }

    /**
     * Returns {start, end} with end exclusive, searching from position. For example, "Forgot
     * password?" with "password" gives {7, 15}. Returns {0, 0} when there is no match.
     */
    public static int[] findIndexesOfText(String text, String textToCut, int position) {
        int[] indexes = {0,0};
        int start = text.indexOf(textToCut, position);
        if (start != -1) {
            indexes[0] = start;
            indexes[1] = start + textToCut.length();
        }
        return indexes;
    }

    public interface SpannableCallbackInterface {
        void onClick();
    }
}
