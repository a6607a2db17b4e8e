package app.ui4

/**
 * Common type of PackagesUtils.
 */
interface UploadCredentials
