package app.result3

/**
 * Common type of Success, Error and UploadProgress.
 */
interface Result
