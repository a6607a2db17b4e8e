/*
 * Signals a listId rejected for a classified ad and puts that id in the message.
 */
package fr.ixvator.repositories.dalrotix.repository

public class InvalidListIdException(
    listId: String,
) : IllegalArgumentException("Invalid listId for a classified ad: $listId")
