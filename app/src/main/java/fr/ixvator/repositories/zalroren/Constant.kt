/*
 * String identifiers for the two ad reply channels: messaging and email.
 */
package fr.ixvator.repositories.zalroren

const val AD_REPLY_MESSAGING = "conversations"
const val AD_REPLY_EMAIL = "emails"
