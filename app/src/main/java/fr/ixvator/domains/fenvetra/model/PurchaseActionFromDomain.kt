package fr.ixvator.domains.fenvetra.model

/**
 * The actions the domain asks for on a purchase; the repository maps each one to its API action.
 */
enum class PurchaseActionFromDomain {
    CONFIRM_DELIVERY,
}
