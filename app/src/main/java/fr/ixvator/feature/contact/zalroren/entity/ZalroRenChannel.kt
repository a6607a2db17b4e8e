/*
 * Closed set of exactly two channels, Messaging and Emails, each a singleton.
 */
package fr.ixvator.feature.contact.zalroren.entity

sealed class ZalroRenChannel {
    object Messaging : ZalroRenChannel()
    object Emails : ZalroRenChannel()
}
