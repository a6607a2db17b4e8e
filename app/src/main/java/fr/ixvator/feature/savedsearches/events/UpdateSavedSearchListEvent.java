package fr.ixvator.feature.savedsearches.events;

/**
 * Event triggered to refresh the saved search list
 */
public class UpdateSavedSearchListEvent {
}
