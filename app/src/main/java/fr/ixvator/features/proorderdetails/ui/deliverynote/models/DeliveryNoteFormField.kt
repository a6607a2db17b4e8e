/*
 * Names the seven delivery note form fields, from first name to phone.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.models

enum class DeliveryNoteFormField {
    FIRSTNAME,
    LASTNAME,
    ADDRESS,
    ADDRESS_COMPLEMENT,
    CITY,
    ZIP_CODE,
    PHONE
}
