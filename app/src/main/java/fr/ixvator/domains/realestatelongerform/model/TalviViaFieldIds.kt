/*
 * Questionnaire field identifiers; several constant names differ from their strings, such as
 * PEOPLE_NUMBER_HOUSEHOLD being "household_composition" and GENDER being "salutation", so match on
 * the values.
 */
package fr.ixvator.domains.realestatelongerform.model

object TalviViaFieldIds {
    const val PEOPLE_NUMBER_HOUSEHOLD = "household_composition"
    const val GENDER = "salutation"
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val STREET = "street"
    const val POSTAL_CODE = "postal_code"
    const val CITY = "city"
    const val HOUSEHOLD_INCOME = "household_income"
    const val SCHUFA_INFO = "schufa_info"
    const val PETS_DETAILS = "pets_details"
    const val EMPLOYMENT_STATUS = "employment_status"
}
