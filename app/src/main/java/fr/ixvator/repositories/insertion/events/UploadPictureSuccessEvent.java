/*
 * Reports one finished picture upload. The request id goes to RequestEvent, and the event records
 * the picture's position together with the picture id.
 */
package fr.ixvator.repositories.insertion.events;

import fr.ixvator.entities.event.RequestEvent;

public class UploadPictureSuccessEvent extends RequestEvent {
    private int mPicturePosition;
    private String mPictureId;


    public UploadPictureSuccessEvent(String requestId, int picturePosition, String pictureId) {
        super(requestId);
        this.mPicturePosition = picturePosition;
        this.mPictureId = pictureId;
    }


    public String getPictureId() {
        return mPictureId;
    }


    public int getPicturePosition() {
        return mPicturePosition;
    }
}
