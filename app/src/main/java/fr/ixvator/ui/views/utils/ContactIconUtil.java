/*
 * Picks the phone icon for a contact button: the same white phone drawable is returned as-is when
 * a phone is available, or run through DrawableUtil's disabled-state conversion otherwise; the
 * private constructor throws, so the class only serves static calls.
 */
package fr.ixvator.ui.views.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.common.utils.DrawableUtil;

public class ContactIconUtil {

    private ContactIconUtil() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static Drawable getPhoneIcon(@NonNull Context context, boolean isPhoneAvailable) {

        Drawable contactPhoneDrawable;

        if (isPhoneAvailable) {
            contactPhoneDrawable = ContextCompat.getDrawable(context, R.drawable.ic_phone_white_24dp);
        } else {
            contactPhoneDrawable = DrawableUtil.getDrawableInDisableState(context, R.drawable.ic_phone_white_24dp);
        }

        return contactPhoneDrawable;
    }
}
