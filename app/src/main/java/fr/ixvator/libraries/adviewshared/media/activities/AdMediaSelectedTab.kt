/*
 * Three ad media tabs, each carrying a fixed string name.
 */
package fr.ixvator.libraries.adviewshared.media.activities

sealed class AdMediaSelectedTab(val name: String) {
    data object Pictures : AdMediaSelectedTab("TabPictures")
    data object VirtualTour : AdMediaSelectedTab("TabVirtualTour")
    data object Video : AdMediaSelectedTab("TabVideo")
}
