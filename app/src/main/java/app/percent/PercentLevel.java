/*
 * Abstract model type whose subclasses each report an integer percent.
 */
package app.percent;

import model.base.ModelBase;

public abstract class PercentLevel extends ModelBase {
  public abstract int getPercent();
}
