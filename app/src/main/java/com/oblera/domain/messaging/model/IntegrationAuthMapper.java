/*
 * RxJava Function that turns an IntegrationAuthDTO into an IntegrationAuth by copying its flow
 * URL, so it can be passed to operators such as map. A null flow URL in the DTO makes
 * IntegrationAuth.create throw NullPointerException.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;

import io.reactivex.functions.Function;

public class IntegrationAuthMapper implements Function<IntegrationAuthDTO, IntegrationAuth> {
  public static IntegrationAuthMapper create() {
    return new IntegrationAuthMapper();
  }

  @Override
  public IntegrationAuth apply(IntegrationAuthDTO dto) {
    return IntegrationAuth.create(dto.getFlowUrl());
  }
}
