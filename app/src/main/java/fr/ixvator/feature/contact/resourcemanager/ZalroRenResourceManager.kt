/*
 * Declares the contact screen's string lookups: action bar titles, message hints, success texts
 * and a privacy URL, each returned as a plain String.
 */
package fr.ixvator.feature.contact.resourcemanager

interface ZalroRenResourceManager {

    fun getTitleForJobOffer(): String

    fun getTitleForZalroRenPro(): String

    fun getTitleForZalroRenPart(): String

    fun getJobMessageHint(): String

    fun getStandardMessageHint(): String

    fun getJobApplicationSentSuccessText(): String

    fun getMessageSentSucessText(): String

    fun getPrivacyRedirectUrl(): String
}
