/*
 * Decides whether to show the highlight. Only an unblocked partner with no integration contexts
 * defers to the highlight agent; any other combination emits a single false.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.HighlightAgent
import com.oblera.domain.messaging.model.IntegrationContext
import io.reactivex.Observable

class HasToShowHighlight(private val highlightAgent: HighlightAgent) {

    fun execute(isPartnerUnblocked: Boolean, integrationContextList: List<IntegrationContext>): Observable<Boolean> =
            if (isPartnerUnblocked && integrationContextList.isEmpty())
                highlightAgent.hasToShowHighlight()
            else
                Observable.just(false)
}
