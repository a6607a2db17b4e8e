/*
 * Declares an empty class implementing Showkase's root module interface.
 */
package fr.ixvator.libraries.compose

import com.airbnb.android.showkase.annotation.ShowkaseRootModule

class LbcShowkaseRootModule : ShowkaseRootModule
