/*
 * Singleton failure kinds for the follow API, thrown as Throwables and matchable exhaustively in a
 * when.
 */
package fr.ixvator.repositories.followme.api

public sealed class FollowMeApiError : Throwable() {
    public object ServerError : FollowMeApiError()
    public object InvalidUserId : FollowMeApiError()
    public object Unauthorized : FollowMeApiError()
    public object Other : FollowMeApiError()
}
