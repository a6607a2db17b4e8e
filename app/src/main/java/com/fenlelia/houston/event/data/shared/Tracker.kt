package com.fenlelia.houston.event.data.shared

/**
 * This class represents some information about the tracker
 */
data class Tracker(
    val version: String,
    val type: String,
    val name: String
)
