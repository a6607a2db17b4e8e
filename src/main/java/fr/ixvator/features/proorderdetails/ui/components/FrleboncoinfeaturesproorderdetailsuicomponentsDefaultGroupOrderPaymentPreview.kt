/*
 * Adds OrderPaymentPreview to the Showkase browser as one entry in "Default Group". It takes no
 * parameters, so one fixed key is enough and the lambda calls it directly.
 */
package fr.ixvator.features.proorderdetails.ui.components

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val frleboncoinfeaturesproorderdetailsuicomponentsDefaultGroupOrderPaymentPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey =
    "fr.ixvator.features.proorderdetails.ui.components_null_DefaultGroup_OrderPaymentPreview_0_null",
    group = "Default Group",
    componentName = "OrderPaymentPreview",
    componentKDoc = "",
    component = {
OrderPaymentPreview()
    },
    isDefaultStyle = false
)
