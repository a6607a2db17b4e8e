/*
 * Immutable value implementation of RegisterDeviceAgent that holds the register and unregister
 * device repositories together with the authenticated agent. The constructor rejects any null
 * argument, so equals, hashCode and toString can use the fields without null checks.
 */
package com.oblera.domain.messaging;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;

final class AutoValue_RegisterDeviceAgent extends RegisterDeviceAgent {
  private final RegisterDeviceRepository registerDeviceRepository;

  private final UnregisterDeviceRepository unregisterDeviceRepository;

  private final AuthenticatedAgent authenticatedAgent;

  /**
   * Checks run in parameter order, and each one throws before the next field is assigned, so the
   * message names only the first null argument. With both repositories null, the error reads "Null
   * registerDeviceRepository".
   */
  AutoValue_RegisterDeviceAgent(
      RegisterDeviceRepository registerDeviceRepository,
      UnregisterDeviceRepository unregisterDeviceRepository,
      AuthenticatedAgent authenticatedAgent) {
    if (registerDeviceRepository == null) {
      throw new NullPointerException("Null registerDeviceRepository");
    }
    this.registerDeviceRepository = registerDeviceRepository;
    if (unregisterDeviceRepository == null) {
      throw new NullPointerException("Null unregisterDeviceRepository");
    }
    this.unregisterDeviceRepository = unregisterDeviceRepository;
    if (authenticatedAgent == null) {
      throw new NullPointerException("Null authenticatedAgent");
    }
    this.authenticatedAgent = authenticatedAgent;
  }

  @NonNull
  @Override
  RegisterDeviceRepository registerDeviceRepository() {
    return registerDeviceRepository;
  }

  @NonNull
  @Override
  UnregisterDeviceRepository unregisterDeviceRepository() {
    return unregisterDeviceRepository;
  }

  @NonNull
  @Override
  AuthenticatedAgent authenticatedAgent() {
    return authenticatedAgent;
  }

  @Override
  public String toString() {
    return "RegisterDeviceAgent{"
        + "registerDeviceRepository=" + registerDeviceRepository + ", "
        + "unregisterDeviceRepository=" + unregisterDeviceRepository + ", "
        + "authenticatedAgent=" + authenticatedAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RegisterDeviceAgent implementation can match, because the other object is read through
    // its accessors. All three collaborators must be equal.
    if (o instanceof RegisterDeviceAgent) {
      RegisterDeviceAgent that = (RegisterDeviceAgent) o;
      return (this.registerDeviceRepository.equals(that.registerDeviceRepository()))
           && (this.unregisterDeviceRepository.equals(that.unregisterDeviceRepository()))
           && (this.authenticatedAgent.equals(that.authenticatedAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three field hashes in declaration order by multiplying by 1000003 and XORing. For
    // instance, a first field hash of 0 leaves h$ at 1000003 after the first round, and later
    // overflow wraps in int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.registerDeviceRepository.hashCode();
    h$ *= 1000003;
    h$ ^= this.unregisterDeviceRepository.hashCode();
    h$ *= 1000003;
    h$ ^= this.authenticatedAgent.hashCode();
    return h$;
  }

}
