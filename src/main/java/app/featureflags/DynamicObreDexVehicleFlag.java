/*
 * Holds one shared boolean flag on SimpleBooleanFlag, created with default false and no key from
 * this class. Instances compare equal by type alone and print a fixed label.
 */
package app.featureflags;

public final class DynamicObreDexVehicleFlag extends SimpleBooleanFlag {
  public static final DynamicObreDexVehicleFlag INSTANCE =
      new DynamicObreDexVehicleFlag(false);

  /**
   * Equal to any instance of this final type; the default is not compared.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DynamicObreDexVehicleFlag)) {
      return false;
    }
    return true;
  }

  /**
   * A constant hash consistent with equals.
   */
  @Override
  public final int hashCode() {
    return -1398699143;
  }

  @Override
  public final String toString() {
    return "DynamicObreDexVehicle";
  }

  public DynamicObreDexVehicleFlag(boolean defaultValue) {
    super(defaultValue);
  }
}
