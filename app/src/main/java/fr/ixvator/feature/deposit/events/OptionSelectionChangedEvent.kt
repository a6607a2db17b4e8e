package fr.ixvator.feature.deposit.events

/**
 * Option selection changed.
 *
 * @param selectedOptions selected options.
 */
class OptionSelectionChangedEvent(val selectedOptions: Map<String, String>)
