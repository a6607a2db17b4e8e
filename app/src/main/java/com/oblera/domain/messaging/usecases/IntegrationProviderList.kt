/*
 * Exposes the configuration agent's integration provider list in two reactive forms, passing each
 * call straight through unchanged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.model.IntegrationProvider
import io.reactivex.Maybe
import io.reactivex.Observable

class IntegrationProviderList(private val configurationAgent: ConfigurationAgent) {
  fun execute(): Observable<List<IntegrationProvider>> = configurationAgent.integrationProviderList()
  /**
   * Maybe form, for callers that want at most one emitted list.
   */
  fun executeMaybe(): Maybe<List<IntegrationProvider>> = configurationAgent.integrationProviderListMaybe()

}
