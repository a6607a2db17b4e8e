package metadata.flags

import rangeflags.FlagRangeField
import ranges.RangeField

/**
 * Holds start, end and flags as given, without checking their order.
 */
public class TextRange(val start: Int, val end: Int, val flags: Int) {
  public constructor(field: RangeField, flags: Int) : this(field.start, field.end, flags)

  /**
   * A range built from a FlagRangeField always gets flags set to 1.
   */
  public constructor(field: FlagRangeField) : this(field, 1)
}
