/*
 * Enum distinguishing the buyer side of a transaction from the seller side.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.model

/**
 * User role
 */
enum class Role {
    BUYER,
    SELLER
}
