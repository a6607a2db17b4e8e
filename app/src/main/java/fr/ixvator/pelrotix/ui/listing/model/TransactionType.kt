package fr.ixvator.pelrotix.ui.listing.model

/**
 * Represents the different types of P2P transactions
 */
public enum class TransactionType {
    /**
     * Transactions when you are purchasing an item
     */
    Purchase,

    /**
     * Transactions when you are selling an item
     */
    Sale
}
