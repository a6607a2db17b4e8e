/*
 * A Throwable whose message is always the fixed text "Not In Range".
 */
package fr.ixvator.libraries.listingfactory

class NotInRangeException : Throwable() {
    override val message: String?
        get() = "Not In Range"
    override val cause: Throwable?
        get() = super.cause
}
