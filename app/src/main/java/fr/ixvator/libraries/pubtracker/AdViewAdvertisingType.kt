/*
 * Two advertising types for an ad view: banner and button text.
 */
package fr.ixvator.libraries.pubtracker

public enum class AdViewAdvertisingType { BANNER, BUTTONTEXT }
