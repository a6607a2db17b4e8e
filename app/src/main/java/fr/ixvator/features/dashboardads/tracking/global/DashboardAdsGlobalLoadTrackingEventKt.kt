package fr.ixvator.features.dashboardads.tracking.global

// Actions
const val GLOBAL_LOAD_EVENT_ACTION = "display"
