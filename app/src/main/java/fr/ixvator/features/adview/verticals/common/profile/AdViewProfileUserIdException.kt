/*
 * A NullPointerException subtype that only takes a required message string.
 */
package fr.ixvator.features.adview.verticals.common.profile

class AdViewProfileUserIdException(message: String) : NullPointerException(message)
