/*
 * Top-level JSON shape: a required "contact_form" object that carries the whole form.
 */
package fr.ixvator.features.contactform.vehicle.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactFormWrapper (
    @SerialName("contact_form")
    val contactForm: ContactForm
)
