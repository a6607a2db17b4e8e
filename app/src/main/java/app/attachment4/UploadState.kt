/*
 * Declares an empty marker interface with no members of its own.
 */
package app.attachment4

interface UploadState
