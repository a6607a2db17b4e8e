/*
 * UploadState that carries two plain strings: the remote name and the remote URL.
 */
package app.photoupload

data class Uploaded(
    val remoteName: String,
    val remoteUrl: String
) : UploadState
