/*
 * Event carrying an email and whether the receiver should close its page.
 */
package fr.ixvator.feature.createpartaccount.events

class ResendConfirmationMailEvent(val email: String, val shouldClosePage: Boolean)
