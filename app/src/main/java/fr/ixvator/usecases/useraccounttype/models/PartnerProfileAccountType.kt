package fr.ixvator.usecases.useraccounttype.models

/**
 * [PartnerProfileAccountType] represents the possible user account type.
 */
enum class PartnerProfileAccountType {

    /**
     * Non Professional account.
     */
    PRIVATE,

    /**
     * Professional account.
     */
    PRO,
    /**
     * The trailing semicolon lets members be added after the constants.
     */
    ;
}
