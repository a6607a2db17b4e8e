/*
 * Immutable holder for a single integer progress value, passed around as an event.
 */
package fr.ixvator.feature.p2p.events

class P2PWebViewLoadingProgressChangedEvent(val newProgress: Int)
