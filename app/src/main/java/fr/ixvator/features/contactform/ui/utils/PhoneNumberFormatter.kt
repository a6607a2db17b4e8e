package fr.ixvator.features.contactform.ui.utils

/**
 * Interface for formatting phone numbers.
 *
 * This interface defines the contract for formatting phone numbers
 */
interface PhoneNumberFormatter {

    /**
     * Formats the given phone number.
     *
     * @param phone The raw phone number string to be formatted.
     * @return The formatted phone number string, or null.
     */
    operator fun invoke(phone: String): String?
}
