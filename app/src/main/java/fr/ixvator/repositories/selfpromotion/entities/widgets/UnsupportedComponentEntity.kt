package fr.ixvator.repositories.selfpromotion.entities.widgets

// Placeholder for component types that are not supported.
object UnsupportedComponentEntity : ComponentEntity
