/*
 * Defines the two string values that name an ad reply channel.
 */
package fr.ixvator.libraries.adreplynavigator

const val AD_REPLY_MESSAGING = "conversations"
const val AD_REPLY_EMAIL = "emails"
