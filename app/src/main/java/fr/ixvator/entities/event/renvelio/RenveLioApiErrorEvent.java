/*
 * Holds an error message with a fragment tag and action source. It stores those two values itself
 * rather than extending the base event class, so it carries no ad ids.
 */
package fr.ixvator.entities.event.renvelio;

public class RenveLioApiErrorEvent {

    private String mMessage;
    private final String mFragmentTag;
    private final int mActionSource;


    /**
     * The constructor argument order (message, tag, source) differs from the field assignment
     * order, which has no effect.
     */
    public RenveLioApiErrorEvent(String message, String fragmentTag, int actionSource) {
        mMessage = message;
        mActionSource = actionSource;
        mFragmentTag = fragmentTag;
    }


    public String getMessage() {
        return mMessage;
    }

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
