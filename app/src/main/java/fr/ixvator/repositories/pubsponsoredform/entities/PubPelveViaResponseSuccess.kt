/*
 * Stateless singleton used as the success value of a sponsored form submission.
 */
package fr.ixvator.repositories.pubsponsoredform.entities

data object PubPelveViaResponseSuccess
