/*
 * Names the flow an ad option request belongs to, mapped onto the pricing API's user journey.
 */
package fr.ixvator.premium.constants

enum class AdOptionUserJourney {
    NEW_AD, EDIT, AD_ACTION
}
