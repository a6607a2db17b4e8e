/*
 * Immutable holder for one flow URL that rejects null when built, so equals and hashCode can call
 * methods on flowUrl without checks.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.NonNull;

final class AutoValue_IntegrationAuth extends IntegrationAuth {

  private final String flowUrl;

  AutoValue_IntegrationAuth(
      String flowUrl) {
    // Refusing null here is what lets getFlowUrl promise a non-null result.
    if (flowUrl == null) {
      throw new NullPointerException("Null flowUrl");
    }
    this.flowUrl = flowUrl;
  }

  @NonNull
  @Override
  public String getFlowUrl() {
    return flowUrl;
  }

  @Override
  public String toString() {
    return "IntegrationAuth{"
        + "flowUrl=" + flowUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntegrationAuth) {
      IntegrationAuth that = (IntegrationAuth) o;
      return this.flowUrl.equals(that.getFlowUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Single-field hash: 1 * 1000003, then XOR with flowUrl.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= flowUrl.hashCode();
    return h$;
  }
}
