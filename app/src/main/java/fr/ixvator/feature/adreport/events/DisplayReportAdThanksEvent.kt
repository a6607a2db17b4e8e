package fr.ixvator.feature.adreport.events

/**
 * Event to notify that the AdReport process is over
 */
class DisplayReportAdThanksEvent
