package app.outcome2;

import Ot.m_2;
import kotlin.enums.EnumEntries;

/**
 * NONE means no result yet; SUCCESS means the operation completed.
 */
public enum Outcome {
    NONE,
    SUCCESS;

    private static final EnumEntries<Outcome> entries =
        m_2.i(values());
}
