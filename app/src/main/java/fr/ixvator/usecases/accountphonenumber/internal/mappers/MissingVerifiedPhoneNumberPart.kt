/*
 * Throwable whose message names the part missing from a verified phone number, with an
 * IllegalArgumentException cause.
 */
package fr.ixvator.usecases.accountphonenumber.internal.mappers

class MissingVerifiedPhoneNumberPart(
    missingPart: String,
) : Throwable(
    message = "$missingPart is missing from verified phone number",
    cause = IllegalArgumentException(),
)
