package fr.ixvator.usecases.realestate.models

/**
 * Allow to identify the kind of field to display in a form.
 */
enum class SelroTecFieldId {

    /**
     * Defines a field for the prospect to set their name.
     */
    NAME,

    /**
     * Defines a field for the prospect to set their email.
     */
    EMAIL,

    /**
     * Defines a field for the prospect to set their phone.
     */
    PHONE,

    /**
     * Defines a field for the buyer to set the city of interest.
     */
    CITY,

    /**
     * Defines a field for the buyer to set the type of buyer.
     */
    BUYER_TYPE
}
