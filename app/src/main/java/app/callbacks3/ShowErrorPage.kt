/*
 * Data-class event with a user-part flag and an optional conversation id.
 */
package app.callbacks3

import app.rental.RentalBase

public data class ShowErrorPage(
    public val isUserPart: Boolean,
    public val conversationId: String?,
) : RentalBase()
