/*
 * Pairs an ad id with a list id, and either of them may be null.
 */
package ad.options2

data class AdIdentifiers(val adId: String?, val listId: String?)
