/*
 * Maps each CsrAdType ordinal to a 1-based case number (ADVIEW 1, LEAD 2) for switch statements.
 */
package csr.tracking;

public abstract class CsrAdTypeSwitchMap {
  public static final int[] $SwitchMap$csr$tracking$CsrAdType;

  static {
    int[] is = new int[CsrAdType.values().length];
    // A swallowed NoSuchFieldError leaves that slot at 0, the default case.
    try {
      is[CsrAdType.ADVIEW.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[CsrAdType.LEAD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$csr$tracking$CsrAdType = is;
  }
}
