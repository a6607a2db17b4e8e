/*
 * Holds an action's hRef and label immutably, and both are required: the constructor throws
 * NullPointerException if either is null, which lets equals and hashCode dereference them without
 * checks. equals accepts any IntegrationContextAction whose getters return equal values.
 */
package com.oblera.domain.messaging.model;

/**
 * The value class that AutoValue generates for {@link IntegrationContextAction}: both properties are
 * required, and equality, hash and text are those of the two values.
 */
final class AutoValue_IntegrationContextAction extends IntegrationContextAction {

  private final String hRef;

  private final String label;

  AutoValue_IntegrationContextAction(
      String hRef,
      String label) {
    if (hRef == null) {
      throw new NullPointerException("Null hRef");
    }
    this.hRef = hRef;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
  }

  @Override
  public String getHRef() {
    return hRef;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String toString() {
    return "IntegrationContextAction{"
        + "hRef=" + hRef + ", "
        + "label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntegrationContextAction) {
      IntegrationContextAction that = (IntegrationContextAction) o;
      return this.hRef.equals(that.getHRef())
          && this.label.equals(that.getLabel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before each field, so swapping the hRef and label values changes the
    // hash; int overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hRef.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    return h$;
  }
}
