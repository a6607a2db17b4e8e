/*
 * Holds an attachment id plus an optional, nullable save-as-default flag.
 */
package fr.ixvator.features.zalroren.entities

class ZalroRenAttachment(
    var id: String,
    var saveAsDefault: Boolean? = null
)
