/*
 * Named ArrayList of IntegrationAction; the copy constructor takes the elements of any collection
 * of IntegrationAction subtypes in that collection's iteration order.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public class IntegrationActionList extends ArrayList<IntegrationAction> {
  public IntegrationActionList() {
    super();
  }

  public IntegrationActionList(@NonNull Collection<? extends IntegrationAction> c) {
    super(c);
  }
}
