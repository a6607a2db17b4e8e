/*
 * Stacks three device previews under one annotation, so a composable marked with it renders in the
 * devices group as phone, foldable and tablet.
 */
package fr.ixvator.libraries.compose.tools

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "phone",
    group = "devices",
    device = Devices.PHONE,
)
@Preview(
    name = "foldable",
    group = "devices",
    device = Devices.FOLDABLE,
)
@Preview(
    name = "tablet",
    group = "devices",
    device = Devices.TABLET,
)

public annotation class DevicePreviews
