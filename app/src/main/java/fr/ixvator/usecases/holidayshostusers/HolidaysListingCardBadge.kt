/*
 * Three badge values a listing card can carry, including an explicit None.
 */
package fr.ixvator.usecases.holidayshostusers

public enum class HolidaysListingCardBadge {
    AdvisableHost,
    Bookable,
    None,
}
