package fr.ixvator.features.dashboardads.online.view.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * One page of the pager. inflate has to attach the view to container, because the adapter only
 * removes it later and never adds it.
 */
internal interface DashboardOnlineAdItemPagerPage {

    /** Inflate the page using provided inflater. */
    fun inflate(container: ViewGroup, inflater: LayoutInflater): ViewBinding

    /** Dispose binding. */
    fun clearBinding()

    /**
     * Populate the page with the given UI model.
     *
     * The onCtaClicked listener should be assigned to buttons' click listener when they should
     * trigger actions.
     */
    fun populate(model: DashboardOnlineAdItemPagerUiModel?, onCtaClicked: (() -> Unit)?)
}
