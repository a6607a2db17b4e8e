package app.photoupload

/**
 * Common type of Uploaded, LocalPhoto, IdleUploadState, FinishedUploadState and UploadProgress.
 */
interface UploadState
