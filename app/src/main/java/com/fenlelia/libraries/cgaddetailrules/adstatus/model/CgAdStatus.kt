/*
 * Closed set of status outcomes, so a when over them needs no else branch.
 */
package com.fenlelia.libraries.cgaddetailrules.adstatus.model

sealed interface CgAdStatus {

    public data object None : CgAdStatus

    public data object Paused : CgAdStatus

    public data object Pending : CgAdStatus

    public data object Sold : CgAdStatus

    public data object MessageSent : CgAdStatus
}
