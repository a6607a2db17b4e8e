/*
 * Immutable value implementation of PartnerAgent holding a partner repository and an execution
 * context, with equality, hashing and toString built from those two fields.
 */
package com.oblera.domain.messaging;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.repositories.repository.PartnerRepository;

final class AutoValue_PartnerAgent extends PartnerAgent {
  private final PartnerRepository partnerRepository;

  private final ExecutionContext executionContext;

  /**
   * Checks each argument in order before assigning it, so a null repository fails first with "Null
   * partnerRepository" even when the context is also null. After construction both fields are
   * non-null.
   */
  AutoValue_PartnerAgent(
      PartnerRepository partnerRepository,
      ExecutionContext executionContext) {
    if (partnerRepository == null) {
      throw new NullPointerException("Null partnerRepository");
    }
    this.partnerRepository = partnerRepository;
    if (executionContext == null) {
      throw new NullPointerException("Null executionContext");
    }
    this.executionContext = executionContext;
  }

  @NonNull
  @Override
  PartnerRepository partnerRepository() {
    return partnerRepository;
  }

  @NonNull
  @Override
  ExecutionContext executionContext() {
    return executionContext;
  }

  @Override
  public String toString() {
    return "PartnerAgent{"
        + "partnerRepository=" + partnerRepository + ", "
        + "executionContext=" + executionContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartnerAgent) {
      PartnerAgent that = (PartnerAgent) o;
      return (this.partnerRepository.equals(that.partnerRepository()))
           && (this.executionContext.equals(that.executionContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // int overflow wrapping silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.partnerRepository.hashCode();
    h$ *= 1000003;
    h$ ^= this.executionContext.hashCode();
    return h$;
  }

}
