package com.oblera.domain.messaging.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IntegrationContextAction {


  /**
   * The parameter order is hRef then label, the reverse of IntegrationAction.create, so swapped
   * arguments would compile unnoticed.
   */
  public static IntegrationContextAction create(String hRef, String label) {
    return new AutoValue_IntegrationContextAction(hRef, label);
  }

  public abstract String getHRef();

  public abstract String getLabel();

}
