/*
 * Closed set of request outcomes: a username update success, plus failures for that update and two
 * navigations.
 */
package fr.ixvator.features.zalvavik.viewmodel

internal sealed class RequestResultEvent {
    sealed class Success : RequestResultEvent() {
        object UpdateUsername : Success()
    }

    sealed class Error : RequestResultEvent() {
        object UpdateUsername : Error()
        object NavigateToReputation : Error()
        object NavigateToPublicProfile : Error()
    }
}
