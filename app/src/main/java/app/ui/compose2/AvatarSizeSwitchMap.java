/*
 * Maps each AvatarSize ordinal to a 1-based case number (Small 1, Medium 2) for switch statements.
 */
package app.ui.compose2;

public abstract class AvatarSizeSwitchMap {
  public static final int[] $SwitchMap$app$ui$compose2$AvatarSize;

  static {
    int[] is = new int[AvatarSize.values().length];
    // A NoSuchFieldError is swallowed, so a constant that cannot be resolved leaves its slot at 0.
    try {
      is[AvatarSize.Small.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[AvatarSize.Medium.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$ui$compose2$AvatarSize = is;
  }
}
