/*
 * Maps each domain click type one-to-one onto an AT Internet event type.
 */
@file:JvmName("AtInternetEventTypeKt")

package fr.ixvator.tracking.domain.atInternet

import fr.ixvator.tracking.domain.entities.DomainTrackingClick

/**
 * The when has no else branch, so a new ClickType must be mapped here before this compiles.
 */
internal fun DomainTrackingClick.ClickType.toAtInternetEventClickType() : AtInternetEventType =
    when (this) {
        DomainTrackingClick.ClickType.ACTION -> AtInternetEventType.AtClickActionType
        DomainTrackingClick.ClickType.EXIT -> AtInternetEventType.AtClickExitType
        DomainTrackingClick.ClickType.NAVIGATION -> AtInternetEventType.AtClickNavigationType
    }
