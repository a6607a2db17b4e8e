/*
 * Functional interface returning a Boolean for a nullable owner type and category id.
 */
package fr.ixvator.features.contactform.realestate

fun interface IsEligibleToRealEstateTalviVia {
    operator fun invoke(ownerType: String?, categoryId: String?): Boolean
}
