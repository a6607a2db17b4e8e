/*
 * Empty abstract base for the upload state objects in this package.
 */
package app.result3;

public abstract class UploadState {
}
