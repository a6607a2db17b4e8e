/*
 * Enumerates the categories of additional income the model can represent.
 */
package fr.ixvator.usecases.valtavo.model

enum class AdditionalIncomeType {
    RENTAL_PROPERTY_INVESTMENT,
    SOCIAL_WELFARE,
    ALIMONY,
    GRANT,
    ;
}
