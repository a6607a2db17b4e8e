/*
 * Adds a message to the ad ids, fragment tag and action source held by the base class.
 */
package fr.ixvator.entities.event.renvelio;

import java.util.List;

public class AdSavedEvent extends AbstractRenveLioEvent {

    private String mMessage;

    public AdSavedEvent(String message, List<String> adIds, String fragmentTag, int actionSource) {
        super(adIds, fragmentTag, actionSource);
        mMessage = message;
    }


    public String getMessage() {
        return mMessage;
    }


    @Override
    public String toString() {
        // Builds its text from the parent's fields directly, which is possible because they are
        // protected.
        return "AdSavedEvent{" +
                "mAdIds=" + mAdIds +
                ", mActionSource=" + mActionSource +
                ", mFragmentTag='" + mFragmentTag + '\'' +
                ", mMessage='" + mMessage + '\'' +
                '}';
    }
}
