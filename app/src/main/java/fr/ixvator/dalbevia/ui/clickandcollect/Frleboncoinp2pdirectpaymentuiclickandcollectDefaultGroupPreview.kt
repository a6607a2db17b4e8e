/*
 * Registers the Preview composable as a Showkase browser component in the Default Group, so the
 * Showkase browser can list it and render it.
 */
package fr.ixvator.dalbevia.ui.clickandcollect

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val frleboncoinp2pdirectpaymentuiclickandcollectDefaultGroupPreview
    : ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "fr.ixvator.dalbevia.ui.clickandcollect_null_DefaultGroup_Preview_0_null",
      group = "Default Group",
      componentName = "Preview",
      componentKDoc = "",
      component = @Composable { Preview() },
      isDefaultStyle = false
      )
