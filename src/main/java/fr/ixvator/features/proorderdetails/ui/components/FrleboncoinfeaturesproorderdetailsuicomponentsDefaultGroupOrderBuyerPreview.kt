/*
 * Adds OrderBuyerPreview to the Showkase browser as a single entry under "Default Group". It takes
 * no preview parameter, so its key has no index at the end.
 */
package fr.ixvator.features.proorderdetails.ui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val frleboncoinfeaturesproorderdetailsuicomponentsDefaultGroupOrderBuyerPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
    componentKey =
    "fr.ixvator.features.proorderdetails.ui.components_null_DefaultGroup_OrderBuyerPreview_0_null",
    group = "Default Group",
    componentName = "OrderBuyerPreview",
    componentKDoc = "",
    component = {
OrderBuyerPreview()
    },
    isDefaultStyle = false
)
