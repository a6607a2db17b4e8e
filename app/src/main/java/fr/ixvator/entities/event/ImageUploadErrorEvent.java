/*
 * A distinct error type for image uploads, which receivers can tell apart from other ErrorEvents
 * by class alone.
 */
package fr.ixvator.entities.event;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * Event carrying the error of an image upload
 */
public class ImageUploadErrorEvent extends ErrorEvent {

    /**
     * Passes every argument unchanged to ErrorEvent.
     */
    public ImageUploadErrorEvent(String pRequestId, ErrorType pErrorType, String pMessage,
                                 Map<String, String> pErrorsMap) {
        super(pRequestId, pErrorType, pMessage, pErrorsMap);
    }
}
