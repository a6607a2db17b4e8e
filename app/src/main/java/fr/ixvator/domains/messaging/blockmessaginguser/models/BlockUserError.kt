/*
 * Closed set of failure kinds for blocking a messaging user, each a singleton object so callers
 * can match them exhaustively.
 */
package fr.ixvator.domains.messaging.blockmessaginguser.models

/**
 * Block user error.
 */
public sealed class BlockUserError {
    public object AuthenticationError : BlockUserError()
    public object Network : BlockUserError()
    public object Technical : BlockUserError()
    public object UnknownError : BlockUserError()
    public object IntegrationOnGoingError : BlockUserError()
}
