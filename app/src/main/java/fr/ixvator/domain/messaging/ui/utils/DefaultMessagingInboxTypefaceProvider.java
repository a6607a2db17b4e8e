/*
 * Supplies the inbox defaults: partner names in normal style, highlighted partners in bold, and no
 * custom Typeface, so callers rely on the style alone.
 */
package fr.ixvator.domain.messaging.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * Keeps the default values of the messaging inbox.
 */
public class DefaultMessagingInboxTypefaceProvider implements MessagingInboxTypefaceProvider {

    @Override
    public int getDefaultPartnerTextStyle() {
        return Typeface.NORMAL;
    }

    @Override
    public Typeface getDefaultPartnerTypeFace(@NonNull Context context) {
        // A null typeface tells callers to apply only the text style above, as the interface
        // allows.
        return null;
    }

    @Override
    public int getHighlightedPartnerTextStyle() {
        return Typeface.BOLD;
    }

    @Override
    public Typeface getHighlightedPartnerTypeFace(@NonNull Context context) {
        return null;
    }
}
