/*
 * Enum with two constants, BUYER and SELLER, naming a party's role.
 */
package fr.ixvator.repositories.trust.entity

enum class RepositoryRole {
    BUYER,
    SELLER
}
