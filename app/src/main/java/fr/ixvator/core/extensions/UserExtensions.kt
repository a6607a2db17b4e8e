/*
 * Joins the non-empty first and last names with a space, giving null when both are empty.
 */
package fr.ixvator.core.extensions

import fr.ixvator.core.User

val User.fullName
    get() = listOf(firstName, lastName).map { it.ifEmpty { null } }.mapNotNull { it }
        .joinToString(" ").ifEmpty { null }
