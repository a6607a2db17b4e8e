/*
 * Registers TransactionDetailsCardContactPreview as a Showkase browser component in the Default
 * Group, so the Showkase browser can list it and render it.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The componentKey combines the package, group and function name; isDefaultStyle false marks this
 * as a plain component, not a style variant.
 */
val frleboncoinp2ptransactionuidetailspurchaseviewcomposeDefaultGroupTransactionDetailsCardContactPreview
    : ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey = "fr.ixvator.pelrotix.ui.detailspurchase.view.compose_null_DefaultGroup_TransactionDetailsCardContactPreview_0_null",
      group = "Default Group",
      componentName = "TransactionDetailsCardContactPreview",
      componentKDoc = "",
      component = @Composable { TransactionDetailsCardContactPreview() },
      isDefaultStyle = false
      )
