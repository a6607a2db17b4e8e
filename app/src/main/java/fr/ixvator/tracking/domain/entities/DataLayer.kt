package fr.ixvator.tracking.domain.entities

/** The key/value pairs a tracking tag sends. */
public typealias DataLayer = Map<String, Any?>
