package com.fenlelia.libraries.kbishandler.net

/**
 * Different reasons why a file upload has failed
 */
sealed interface FileUploadFailure {

    /**
     * Network failure
     *
     * In this case, network failure means that a network request wasn't able to establish a
     * connection with the server. It could be that the user espontaneusly doesn't have connection,
     * or the server returned a connection failure.
     */
    data object Network : FileUploadFailure

    /**
     * Technical failure, when the response was malformed or contains an unexpected shape, the server
     * returned an unexpected response or a random non [IOException] was thrown during the request.
     */
    data object Technical : FileUploadFailure

    /**
     * The file to upload does not exist.
     */
    data object NonExistentFile : FileUploadFailure

    /**
     * The file to upload is too big.
     */
    data object FileTooLarge : FileUploadFailure
}
