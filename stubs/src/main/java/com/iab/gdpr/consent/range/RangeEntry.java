// A stand-in for the IAB consent string library (com.iab.gdpr), not the real library: no reachable registry
// serves it. One entry of a vendor range section, as its two implementations (the project's copies) write it.
package com.iab.gdpr.consent.range;

import com.iab.gdpr.Bits;

public interface RangeEntry {

    /** Writes the entry into {@code bits} from {@code index} and returns the next free index. */
    int appendTo(Bits bits, int index);

    /** Whether the entry's vendor ids lie within 1..maxValue. */
    boolean valid(int maxValue);

    /** The entry's size in bits. */
    int size();
}
