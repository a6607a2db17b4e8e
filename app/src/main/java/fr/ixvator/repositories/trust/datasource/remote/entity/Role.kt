/*
 * Two roles, each carrying its own constant name as its string value.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

enum class Role(val value: String?) {
    BUYER("BUYER"),
    SELLER("SELLER");
}
