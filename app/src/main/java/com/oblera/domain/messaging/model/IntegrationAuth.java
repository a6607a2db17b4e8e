/*
 * Value type holding a non-null flow URL; create builds an instance that throws
 * NullPointerException for null.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IntegrationAuth {

  public static IntegrationAuth create(String flowUrl) {
    return new AutoValue_IntegrationAuth(flowUrl);
  }

  @NonNull
  public abstract String getFlowUrl();
}
