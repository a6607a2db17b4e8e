/*
 * Exception for repository failures, where the message and the cause are both optional and default
 * to null.
 */
package fr.ixvator.repositories.libertixrepository

class LibertyRepositoryException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : Exception()
