/*
 * Defines the exception for a user without an online store, with the userId in its message.
 */
package fr.ixvator.usecases.getonlinestore

class OnlineStoreEmptyListException(userId: String) : Exception("for userId: $userId")
