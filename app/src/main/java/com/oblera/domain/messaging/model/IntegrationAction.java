/*
 * Value type for an action linked to an integration, with optional label and hRef and a required
 * integrationName, built through Builder. It supplies its own Gson TypeAdapter and implements
 * Diff, where two actions are the same item when their integration names match and unchanged when
 * all three fields match.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.oblera.domain.messaging.ui.utils.Diff;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

@AutoValue
public abstract class IntegrationAction implements Diff<IntegrationAction> {

  /**
   * A shortcut that sets all three builder fields and builds.
   */
  public static IntegrationAction create(String label, String hRef, String integrationName) {
    return builder().label(label).hRef(hRef).integrationName(integrationName).build();
  }

  public static Builder builder() {
    return new $AutoValue_IntegrationAction.Builder();
  }

  @Nullable
  public abstract String label();

  @Nullable
  public abstract String hRef();

  @NonNull
  public abstract String integrationName();

  /**
   * The returned adapter uses the given Gson's String adapter for the label, hRef and
   * integrationName keys.
   */
  public static TypeAdapter<IntegrationAction> typeAdapter(Gson gson) {
    return new AutoValue_IntegrationAction.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder label(@Nullable String label);

    public abstract Builder hRef(@Nullable String hRef);

    public abstract Builder integrationName(@NonNull String integrationName);

    public abstract IntegrationAction build();
  }

  public abstract Builder toBuilder();

  @Override
  public boolean areItemsTheSame(IntegrationAction from) {
    return MessagingExtensionsKt.isNotNull(from)
        && ObjectsUtilsKt.areEquals(from.integrationName(), this.integrationName());
  }

  @Override
  public boolean areContentsTheSame(IntegrationAction from) {
    return MessagingExtensionsKt.isNotNull(from)
        && ObjectsUtilsKt.areEquals(from.label(), this.label())
        && ObjectsUtilsKt.areEquals(from.hRef(), this.hRef())
        && ObjectsUtilsKt.areEquals(from.integrationName(), this.integrationName());
  }
}
