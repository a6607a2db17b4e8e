package fr.ixvator.features.dashboardads.tracking.online

/** The selection kind of a dashboard action (UNIQUE / MULTI_SELECTION with its `type` string): the one built enum. */
typealias SelectionType = app.ads.actions3.SelectionType
