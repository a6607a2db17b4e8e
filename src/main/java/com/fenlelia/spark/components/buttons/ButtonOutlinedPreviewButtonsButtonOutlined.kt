/*
 * Maps every ThemeProvider variant to a browser entry for ButtonOutlinedPreview. Each key includes
 * the variant's position, so entries that share the Buttons group and the Button Outlined name
 * stay distinct, and an empty variant set gives an empty list.
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ButtonOutlinedPreviewButtonsButtonOutlined: List<ShowkaseBrowserComponent> =
        ThemeProvider().values.asSequence()
                .mapIndexed { i: Int,
                               previewParam: ThemeVariant ->
                    val id =
                            "com.fenlelia.spark.components.buttons_ButtonOutlinedPreview_null_Buttons_ButtonOutlined_0_null_${i}"
                    val group = "Buttons"
                    val componentName = "Button Outlined"
                    val componentKDoc = ""
                    ShowkaseBrowserComponent(
                        componentKey = id,
                        group = group,
                        componentName = componentName,
                        componentKDoc = componentKDoc,
                        component = @Composable {
                            // Building the list only creates these lambdas, and
                            // ButtonOutlinedPreview is composed later, when the browser displays
                            // the entry.
                            ButtonOutlinedPreview(previewParam)
                        },
                        isDefaultStyle = false,
                    ) }
                .toList()
