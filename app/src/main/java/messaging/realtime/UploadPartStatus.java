/*
 * Shared contract for upload part states, each reporting its part number.
 */
package messaging.realtime;

public interface UploadPartStatus {
    int getPartNumber();
}
