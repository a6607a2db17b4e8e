/*
 * Immutable value holder for the three collaborators an IntegrationAuthAgent needs: a repository,
 * a mapper and an authenticated agent. Instances are made only through the nested Builder. Its
 * setters refuse null and its build() refuses unset properties, so every field of a built object
 * is non-null. equals, hashCode and toString all work from those same three fields, so two agents
 * built from equal collaborators compare equal.
 */
package com.oblera.domain.messaging;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.model.IntegrationAuthMapper;
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository;

final class AutoValue_IntegrationAuthAgent extends IntegrationAuthAgent {
  private final IntegrationAuthRepository integrationAuthRepository;

  private final IntegrationAuthMapper integrationAuthMapper;

  private final AuthenticatedAgent authenticatedAgent;

  /**
   * Private, so the Builder is the only way to create an instance. It does no null checks of its
   * own and relies on build() having already verified every argument.
   */
  private AutoValue_IntegrationAuthAgent(
      IntegrationAuthRepository integrationAuthRepository,
      IntegrationAuthMapper integrationAuthMapper,
      AuthenticatedAgent authenticatedAgent) {
    this.integrationAuthRepository = integrationAuthRepository;
    this.integrationAuthMapper = integrationAuthMapper;
    this.authenticatedAgent = authenticatedAgent;
  }

  @NonNull
  @Override
  IntegrationAuthRepository integrationAuthRepository() {
    return integrationAuthRepository;
  }

  @NonNull
  @Override
  IntegrationAuthMapper integrationAuthMapper() {
    return integrationAuthMapper;
  }

  @NonNull
  @Override
  AuthenticatedAgent authenticatedAgent() {
    return authenticatedAgent;
  }

  @Override
  public String toString() {
    return "IntegrationAuthAgent{"
        + "integrationAuthRepository=" + integrationAuthRepository + ", "
        + "integrationAuthMapper=" + integrationAuthMapper + ", "
        + "authenticatedAgent=" + authenticatedAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IntegrationAuthAgent implementation can match, because the other side is read through
    // its accessors rather than its fields. The fields here are never null, so the equals calls
    // cannot throw on this side.
    if (o instanceof IntegrationAuthAgent) {
      IntegrationAuthAgent that = (IntegrationAuthAgent) o;
      return (this.integrationAuthRepository.equals(that.integrationAuthRepository()))
           && (this.integrationAuthMapper.equals(that.integrationAuthMapper()))
           && (this.authenticatedAgent.equals(that.authenticatedAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field hash in declaration order, so swapping two
    // collaborators usually changes the result. For example, a first field hash of 5 gives 1000003
    // ^ 5 = 1000006 before the next step, and later multiplications wrap silently in int
    // arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.integrationAuthRepository.hashCode();
    h$ *= 1000003;
    h$ ^= this.integrationAuthMapper.hashCode();
    h$ *= 1000003;
    h$ ^= this.authenticatedAgent.hashCode();
    return h$;
  }

  static final class Builder extends IntegrationAuthAgent.Builder {
    private IntegrationAuthRepository integrationAuthRepository;
    private IntegrationAuthMapper integrationAuthMapper;
    private AuthenticatedAgent authenticatedAgent;
    Builder() {
    }
    @Override
    public IntegrationAuthAgent.Builder integrationAuthRepository(IntegrationAuthRepository integrationAuthRepository) {
      if (integrationAuthRepository == null) {
        throw new NullPointerException("Null integrationAuthRepository");
      }
      this.integrationAuthRepository = integrationAuthRepository;
      return this;
    }
    @Override
    public IntegrationAuthAgent.Builder integrationAuthMapper(IntegrationAuthMapper integrationAuthMapper) {
      if (integrationAuthMapper == null) {
        throw new NullPointerException("Null integrationAuthMapper");
      }
      this.integrationAuthMapper = integrationAuthMapper;
      return this;
    }
    @Override
    public IntegrationAuthAgent.Builder authenticatedAgent(AuthenticatedAgent authenticatedAgent) {
      if (authenticatedAgent == null) {
        throw new NullPointerException("Null authenticatedAgent");
      }
      this.authenticatedAgent = authenticatedAgent;
      return this;
    }
    @Override
    public IntegrationAuthAgent build() {
      // Names of unset properties are appended with a leading space, so leaving the mapper and
      // authenticated agent unset yields "Missing required properties: integrationAuthMapper
      // authenticatedAgent". Setters already reject null, so only properties that were never set
      // reach this check.
      String missing = "";
      if (integrationAuthRepository == null) {
        missing += " integrationAuthRepository";
      }
      if (integrationAuthMapper == null) {
        missing += " integrationAuthMapper";
      }
      if (authenticatedAgent == null) {
        missing += " authenticatedAgent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IntegrationAuthAgent(
          this.integrationAuthRepository,
          this.integrationAuthMapper,
          this.authenticatedAgent);
    }
  }

}
