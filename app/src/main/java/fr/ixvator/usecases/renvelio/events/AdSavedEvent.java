/*
 * Carries a string resource id for the message to show, together with the inherited ad ids,
 * fragment tag and action source.
 */
package fr.ixvator.usecases.renvelio.events;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.List;

/**
 * Event posted once ads have been saved.
 */
public class AdSavedEvent extends AbstractRenveLioEvent {
    @StringRes private final int mMessage;
    public AdSavedEvent(@StringRes int message,
                        @NonNull List<String> adIds,
                        String fragmentTag,
                        int actionSource) {
        super(adIds, fragmentTag, actionSource);
        mMessage = message;
    }

    @StringRes
    public int getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        // The message is printed as its raw resource int wrapped in quotes, not as the resolved
        // text.
        return "AdSavedEvent{" +
            "mAdIds=" + mAdIds +
            ", mActionSource=" + mActionSource +
            ", mFragmentTag='" + mFragmentTag + '\'' +
            ", mMessage='" + mMessage + '\'' +
            '}';
    }
}
