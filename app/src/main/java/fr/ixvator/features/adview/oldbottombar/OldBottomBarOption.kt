/*
 * Identifiers for every kind of bottom bar item; the use case chooses which appear and which
 * layout each uses.
 */
package fr.ixvator.features.adview.oldbottombar

enum class OldBottomBarOption {
    AD_SAVED,
    BUYER_OFFER,
    CALENDAR,
    CONTACT_FORM,
    DELETE,
    DIRECT_PAYMENT,
    EDIT,
    EMAIL,
    MESSAGING,
    OPTIONS,
    PHONE_CALL,
    POSTULATE,
    REDIRECTION_TO_WEB,
    P2P_VEHICLE,
    TRANSACTION_PENDING
}
