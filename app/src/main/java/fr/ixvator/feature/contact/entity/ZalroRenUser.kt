/*
 * Holds a user's id, editable name and email, and two flags.
 */
package fr.ixvator.feature.contact.entity

class ZalroRenUser(
    val id: String?,
    var name: String?,
    var email: String?,
    val isLogged: Boolean,
    val isPart: Boolean
)
