package contact.validation;

import Ot.m_2;
import Zd0.a_2;

/**
 * Validation outcomes returned by ContactInfoValidator.classify.
 */
public enum ValidationResult {
    EMPTY,
    VALID,
    TOO_LONG,
    TOO_SHORT,
    PHONE_NUMBER_DETECTED,
    EMAIL_DETECTED;

    private static final a_2 $ENTRIES = m_2.i(values());
}
