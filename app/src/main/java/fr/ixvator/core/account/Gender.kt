package fr.ixvator.core.account

/**
 * An account member's gender; UNKNOWN stands for another or no answer.
 */
enum class Gender {
    WOMAN,
    MAN,
    UNKNOWN,
}
