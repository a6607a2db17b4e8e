/*
 * Reports a failed request with a string resource message, the tag of the fragment that started it
 * and its action source. It declares those fields itself rather than extending the shared base
 * event, so it carries no ad ids.
 */
package fr.ixvator.usecases.renvelio.events;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Event posted when a saved ads api request failed.
 */

public class RenveLioApiErrorEvent {

    /**
     * A resource id, resolved to text by whoever shows it.
     */
    @StringRes private final int mMessage;
    private final String mFragmentTag;
    private final int mActionSource;

    public RenveLioApiErrorEvent(@StringRes int message, @NonNull String fragmentTag, int actionSource) {
        mMessage = message;
        mActionSource = actionSource;
        mFragmentTag = fragmentTag;
    }

    @StringRes
    public int getMessage() {
        return mMessage;
    }

    @NonNull
    public String getFragmentTag() {
        return mFragmentTag;
    }

    public int getActionSource() {
        return mActionSource;
    }

    @Override
    public String toString() {
        return "RenveLioApiErrorEvent{" +
            "mMessage='" + mMessage + '\'' +
            ", mFragmentTag='" + mFragmentTag + '\'' +
            ", mActionSource=" + mActionSource +
            '}';
    }
}
