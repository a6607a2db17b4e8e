/*
 * A marker class with no fields, so only its type carries meaning.
 */
package fr.ixvator.entities.event

class UpdateAdCountEvent
