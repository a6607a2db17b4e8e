/*
 * Models a collapsible landing-page block holding plain and rich text, closed by default.
 */
package fr.ixvator.usecases.landingpage.models

class AccordionContent(
    orderId: String,
    val title: String?,
    val backgroundColor: String?,
    val content: String,
    val richContent: List<RichTextContent>,
    val isOpen: Boolean = false
) : Content(orderId)
