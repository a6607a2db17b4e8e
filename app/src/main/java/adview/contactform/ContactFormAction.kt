package adview.contactform

/**
 * Navigation asked by the contact form view model: [NeedLogin] or [ShowContactForm].
 */
sealed interface ContactFormAction
