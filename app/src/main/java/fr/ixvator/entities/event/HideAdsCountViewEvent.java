package fr.ixvator.entities.event;

/**
 * Used to notify that the view that display the number of existing ad should be hidden
 */

public class HideAdsCountViewEvent {
}
