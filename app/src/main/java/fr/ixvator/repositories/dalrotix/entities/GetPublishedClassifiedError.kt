/*
 * A stateless singleton with no members, so every reference is one instance.
 */
package fr.ixvator.repositories.dalrotix.entities

object GetPublishedClassifiedError
