/*
 * Two drop-off types for a delivery note: post office or mail box.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.models

enum class ColissimoDropOffType {
    POST_OFFICE,
    MAIL_BOX
}
