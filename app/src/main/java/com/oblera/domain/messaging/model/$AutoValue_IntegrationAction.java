/*
 * Holds an integration action immutably: label and hRef may be null, while integrationName is
 * required and is checked both in the constructor and in the builder. equals accepts any
 * IntegrationAction and compares all three values through its accessors, and hashCode mixes the
 * same three values, so actions with equal fields are equal and hash alike. toBuilder copies the
 * current values into a new Builder, and build creates an AutoValue_IntegrationAction from them.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.Nullable;

/**
 * The value class of {@link IntegrationAction} in the AutoValue form that its callers use
 * (fields, accessors, equality and the builder); {@code AutoValue_IntegrationAction} adds the
 * Gson type adapter.
 */
abstract class $AutoValue_IntegrationAction extends IntegrationAction {

  private final String label;
  private final String hRef;
  private final String integrationName;

  $AutoValue_IntegrationAction(@Nullable String label, @Nullable String hRef, String integrationName) {
    this.label = label;
    this.hRef = hRef;
    // A null name fails here at construction, so integrationName, equals and hashCode can use the
    // field without a null check.
    if (integrationName == null) {
      throw new NullPointerException("Null integrationName");
    }
    this.integrationName = integrationName;
  }

  @Nullable
  @Override
  public String label() {
    return label;
  }

  @Nullable
  @Override
  public String hRef() {
    return hRef;
  }

  @Override
  public String integrationName() {
    return integrationName;
  }

  @Override
  public String toString() {
    return "IntegrationAction{label=" + label + ", hRef=" + hRef + ", integrationName=" + integrationName + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract type, so this can equal any other IntegrationAction
    // implementation with the same values.
    if (!(o instanceof IntegrationAction)) {
      return false;
    }
    IntegrationAction that = (IntegrationAction) o;
    return (label == null ? that.label() == null : label.equals(that.label()))
        && (hRef == null ? that.hRef() == null : hRef.equals(that.hRef()))
        && integrationName.equals(that.integrationName());
  }

  @Override
  public int hashCode() {
    // Example: with label and hRef null, both XORs add 0, so h becomes 1000003 multiplied by
    // 1000003 twice, wrapped to 32 bits, then XORed with integrationName's hash.
    int h = 1000003;
    h ^= label == null ? 0 : label.hashCode();
    h *= 1000003;
    h ^= hRef == null ? 0 : hRef.hashCode();
    h *= 1000003;
    h ^= integrationName.hashCode();
    return h;
  }

  @Override
  public IntegrationAction.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends IntegrationAction.Builder {
    private String label;
    private String hRef;
    private String integrationName;

    Builder() {
    }

    private Builder(IntegrationAction source) {
      this.label = source.label();
      this.hRef = source.hRef();
      this.integrationName = source.integrationName();
    }

    @Override
    public IntegrationAction.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    @Override
    public IntegrationAction.Builder hRef(@Nullable String hRef) {
      this.hRef = hRef;
      return this;
    }

    @Override
    public IntegrationAction.Builder integrationName(String integrationName) {
      if (integrationName == null) {
        throw new NullPointerException("Null integrationName");
      }
      this.integrationName = integrationName;
      return this;
    }

    @Override
    public IntegrationAction build() {
      // Only integrationName is checked here; label and hRef may be left unset as null.
      if (integrationName == null) {
        throw new IllegalStateException("Missing required properties: integrationName");
      }
      return new AutoValue_IntegrationAction(label, hRef, integrationName);
    }
  }
}
