package fr.ixvator.usecases.selfpromotion.model.widgets

/**
 * Common type of all the self-promotion widget components
 */
interface Component
