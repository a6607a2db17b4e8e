package fr.ixvator.libraries.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icon provided as a Compose vector.
 */
interface IconVector {
    /**
     * Lets Compose callers draw the icon directly without resolving a resource.
     */
    val imageVector: ImageVector
}
