package fr.ixvator.features.dashboardads.tracking.online

/** The pause action of an online ad (PAUSE / REACTIVATE with its `type` string): the one built enum. */
typealias PauseActionType = app.ads.actions3.AdAction
