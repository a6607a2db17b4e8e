/*
 * Represents a stateless singleton state: all its instances compare equal, share one constant hash
 * and print as Loaded.
 */
package app.state4;

public final class LoadedState {

  public static final LoadedState INSTANCE = new LoadedState();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LoadedState)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 422104302;
  }

  @Override
  public String toString() {
    return "Loaded";
  }
}
