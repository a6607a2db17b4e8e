/*
 * Empty event type with no fields or methods, so only its class carries any meaning when posted.
 */
package fr.ixvator.feature.savedsearches.events;

public class SaveSearchUnauthorizedAccessEvent {
}
