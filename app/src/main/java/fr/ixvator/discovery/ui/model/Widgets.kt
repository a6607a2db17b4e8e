/*
 * Lists three widget kinds as plain constants with no attached data.
 */
package fr.ixvator.discovery.ui.model

enum class Widgets {
    TOP_CATS,
    RECOMMENDATIONS,
    ADS_AROUND_ME;
}
