/*
 * Contract for getting the min and max photos a user can upload.
 */
package fr.ixvator.usecases.adoptions.photosup

public interface GetUploadablePhotoCountRange {
    public operator fun invoke(): UploadablePhotoCountRange
}
