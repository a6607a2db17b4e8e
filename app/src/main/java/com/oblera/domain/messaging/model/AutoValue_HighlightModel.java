/*
 * Immutable holder behind HighlightModel: the constructor stores the three values, the getters
 * return them, and equals and hashCode cover all three fields, treating a null integrationName
 * safely.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.Nullable;

final class AutoValue_HighlightModel extends HighlightModel {

  private final int highlightType;
  private final String integrationName;
  private final int style;

  AutoValue_HighlightModel(
      int highlightType,
      @Nullable String integrationName,
      int style) {
    this.highlightType = highlightType;
    this.integrationName = integrationName;
    this.style = style;
  }

  @Override
  public int getHighlightType() {
    return highlightType;
  }

  @Nullable
  @Override
  public String getIntegrationName() {
    return integrationName;
  }

  @Override
  public int getStyle() {
    return style;
  }

  @Override
  public String toString() {
    return "HighlightModel{"
        + "highlightType=" + highlightType + ", "
        + "integrationName=" + integrationName + ", "
        + "style=" + style
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HighlightModel is compared through its getters, not only this class, so the
    // field-by-field rule is what decides equality.
    if (o instanceof HighlightModel) {
      HighlightModel that = (HighlightModel) o;
      return this.highlightType == that.getHighlightType()
          && (this.integrationName == null ? that.getIntegrationName() == null : this.integrationName.equals(that.getIntegrationName()))
          && this.style == that.getStyle();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash; a null name
    // adds 0. First step with highlightType 2: 1 * 1000003 = 1000003, and 1000003 XOR 2 = 1000001.
    h$ *= 1000003;
    h$ ^= highlightType;
    h$ *= 1000003;
    h$ ^= (integrationName == null) ? 0 : integrationName.hashCode();
    h$ *= 1000003;
    h$ ^= style;
    return h$;
  }
}
