/*
 * Declares a member-less interface that serves only as a type tag.
 */
package messaging.ui

interface UiMarker
