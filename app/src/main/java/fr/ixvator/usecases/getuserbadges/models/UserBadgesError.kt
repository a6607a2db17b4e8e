/*
 * A Throwable with no message or cause, so only its type identifies the failure.
 */
package fr.ixvator.usecases.getuserbadges.models

class UserBadgesError() : Throwable()
