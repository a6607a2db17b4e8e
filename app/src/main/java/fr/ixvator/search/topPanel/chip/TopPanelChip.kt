/*
 * Search top panel chip that also carries its TopPanelChipType; the badge defaults to "0".
 */
package fr.ixvator.search.topPanel.chip

import androidx.annotation.StyleRes
import fr.ixvator.design.chip.Chip

open class TopPanelChip(@StyleRes chipStyle: Int, label: String, badgeNumber: String = "0", val chipType: TopPanelChipType) : Chip(chipStyle, label, badgeNumber)
