/*
 * Mutable attachment reference by id; saveAsDefault stays null unless set.
 */
package fr.ixvator.feature.contact.entity

class ZalroRenAttachment(
    var id: String,
    var saveAsDefault: Boolean? = null
)
