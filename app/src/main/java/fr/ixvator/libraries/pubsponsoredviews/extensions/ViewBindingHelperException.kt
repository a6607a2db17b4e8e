package fr.ixvator.libraries.pubsponsoredviews.extensions

/**
 * Exception to send when it's not possible to update the corners properly (Depends on the binding dynamic type)
 */
class ViewBindingHelperException(message: String = "This type of binding is not handled by this method") : Exception(message)
