package fr.ixvator.domain.messaging.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MessagingInboxTypefaceProvider {

    /**
     * Restricts the style getters to NORMAL or BOLD. The check happens only at lint time, since
     * the annotation is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Typeface.NORMAL, Typeface.BOLD})
    public @interface TextStyle {
    }

    /**
     * Default partner text style for the messaging inbox.
     */
    @TextStyle
    int getDefaultPartnerTextStyle();

    /**
     * Default partner type face for the messaging inbox, or null to rely on
     * {@link MessagingInboxTypefaceProvider#getDefaultPartnerTextStyle()} only.
     */
    @Nullable
    Typeface getDefaultPartnerTypeFace(@NonNull Context context);

    /**
     * Highlighted partner text style for the messaging inbox.
     */
    @TextStyle
    int getHighlightedPartnerTextStyle();

    /**
     * Highlighted partner type face for the messaging inbox, or null to rely on
     * {@link MessagingInboxTypefaceProvider#getHighlightedPartnerTextStyle()} only.
     */
    @Nullable
    Typeface getHighlightedPartnerTypeFace(@NonNull Context context);
}
