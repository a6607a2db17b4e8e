/*
 * Value type for a highlight: an int type, an int style and an optional integration name. Both
 * create overloads build the concrete class, and the two-argument form passes a null name.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HighlightModel {

  public static HighlightModel create(int highlightType, @Nullable String integrationName, int style) {
    return new AutoValue_HighlightModel(highlightType, integrationName, style);
  }

  public static HighlightModel create(int highlightType, int style) {
    return create(highlightType, null, style);
  }

  public abstract int getHighlightType();

  @Nullable public abstract String getIntegrationName();

  public abstract int getStyle();
}
