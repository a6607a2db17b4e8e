/*
 * After a successful upload, the request id is paired with the picture's position and its returned
 * id.
 */
package fr.ixvator.entities.event;

/**
 * Event fired when a picture upload has succeeded
 */
public class PictureUploadSucceededEvent extends RequestEvent {

    /**
     * Index of the uploaded picture, letting a receiver tell which slot the id belongs to.
     */
    private int mPicturePosition;
    private String mPictureId;

    public PictureUploadSucceededEvent(String pRequestId, int pPicturePosition, String pPictureId) {
        super(pRequestId);
        mPicturePosition = pPicturePosition;
        mPictureId = pPictureId;
    }

    public String getPictureId() {
        return mPictureId;
    }

    public int getPicturePosition() {
        return mPicturePosition;
    }
}
