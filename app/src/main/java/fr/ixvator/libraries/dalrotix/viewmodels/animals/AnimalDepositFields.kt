/*
 * Maps the animal-deposit form fields to their keys and coded option values. Each nested enum
 * pairs a FIELD_NAME key with the string codes its options take. The outer companion holds keys
 * for fields that have no fixed option set. fromValue turns a received code back into its enum
 * constant.
 */
package fr.ixvator.libraries.dalrotix.viewmodels.animals

class AnimalDepositFields {
    enum class Type(val value: String) {
        DOGS_ANDS_CATS("1"),
        OTHER_ANIMALS("2"),
        ACCESSORIES("3"),
        ;

        companion object {
            const val FIELD_NAME = "animal_type"

            /**
             * Searches all constants for an exact, case-sensitive match on value. An unknown or
             * empty code returns null instead of throwing, so fromValue("4") gives null.
             */
            fun fromValue(value: String) = values().find {
                it.value == value
            }
        }
    }

    enum class OfferNature(val value: String) {
        SELL("1"),
        DONATION("2"),
        PROTRUSION("3"),
        ;

        companion object {
            const val FIELD_NAME = "animal_offer_nature"

            fun fromValue(value: String) = values().find {
                it.value == value
            }
        }
    }

    enum class Age(val value: String) {
        MORE_THAN_8_WEEKS_OLD_WEANED("1"),
        LESS_THAN_8_WEEKS_OLD_TO_BE_RESERVED("2"),
        ADULT("3"),
        ;

        companion object {
            const val FIELD_NAME = "animal_age"

            fun fromValue(value: String) = values().find {
                it.value == value
            }
        }
    }

    enum class Race(val value: String) {
        LOF_LOOF("1"),
        NON_LOF_LOOF("2"),
        ;

        companion object {
            const val FIELD_NAME = "animal_race"

            fun fromValue(value: String) = values().find {
                it.value == value
            }
        }
    }

    /**
     * Its codes are text keys rather than the numeric strings the other enums use, so
     * fromValue("1") returns null here.
     */
    enum class IdentificationType(val value: String) {
        TATTOOED("tattooed_animal"),
        CHIPPED("animal_chips"),
        ;

        companion object {
            const val FIELD_NAME = "animal_identification_type_label"

            fun fromValue(value: String) = values().find {
                it.value == value
            }
        }
    }

    enum class FirstLitter(val value: String) {
        YES("1"),
        NO("2"),
        ;

        companion object {
            const val FIELD_NAME = "animal_first_litter"

            fun fromValue(value: String) = values().find {
                it.value == value
            }
        }
    }

    /**
     * Keys for fields whose values are entered freely, so no enum of allowed codes goes with them.
     */
    companion object {
        const val ANIMAL_ID_NUMBER_FIELD_NAME = "animal_identification"
        const val ANIMAL_LITTER_ID_NUMBER_FIELD_NAME = "animal_litter_number"
        const val ANIMAL_IN_LITTER_COUNT_FIELD_NAME = "animal_litter"
        const val IS_ANIMAL_VACCINATED_FIELD_NAME = "vaccinated_animal"
    }
}
