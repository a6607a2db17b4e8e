/*
 * Delivers a base64 string together with the request id from RequestEvent, so listeners can skip
 * results that belong to other requests.
 */
package fr.ixvator.entities.event;

public class Base64ConvertedEvent extends RequestEvent{

    private String mBase64Image;

    public Base64ConvertedEvent(final String requestId, final String base64Image) {
        super(requestId);
        mBase64Image = base64Image;
    }

    public String getBase64Image() {
        return mBase64Image;
    }

    /**
     * The whole base64 string goes into this text, so logging the event can produce very long
     * output.
     */
    @Override
    public String toString() {
        return "Base64ConvertedEvent{" +
                "mBase64Image='" + mBase64Image + '\'' +
                '}';
    }
}
