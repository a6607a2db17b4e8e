/*
 * Events of the multi-apply flow, grouped as start, fetch outcome, per-item action outcome and
 * user input; sealed nesting lets a when over any group be exhaustive.
 */
package fr.ixvator.libraries.multiapply.model

import fr.ixvator.libraries.multiapply.domain.NorroTra

sealed class MultiApplyEvent {
    data class Start(val hasApplied: Boolean = false) : MultiApplyEvent()

    sealed class FetchZensaTix : MultiApplyEvent() {
        data object Error : FetchZensaTix()
        data class Success(val ads: List<NorroTra>) : FetchZensaTix()
    }

    /**
     * Both results carry their NorroTra, so each outcome can be matched to its item.
     */
    sealed class ActionResult : MultiApplyEvent() {
        data class Success(val ad: NorroTra) : ActionResult()
        data class Error(val ad: NorroTra) : ActionResult()
    }

    /**
     * Apply and Pass name a NorroTra; Retry and GoBack carry nothing.
     */
    sealed class User : MultiApplyEvent() {
        data class Apply(val ad: NorroTra) : User()
        data class Pass(val ad: NorroTra) : User()
        data object Retry : User()
        data object GoBack : User()
    }
}
