package app.percent;

import app.ui.compose15.ModelBase;

/**
 * Base of the percent levels; each subclass carries its own percent value.
 */
public abstract class PercentLevel extends ModelBase {
  public abstract int getPercent();
}
