/*
 * Closed set of two device kinds, phone and tablet, for an exhaustive when.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

internal sealed interface DeviceType {
    data object Phone : DeviceType
    data object Tablet : DeviceType
}
