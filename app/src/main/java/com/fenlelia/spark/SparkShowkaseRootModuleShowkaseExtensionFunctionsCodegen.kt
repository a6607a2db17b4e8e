/*
 * Links Showkase to this app's root module: one function builds an Intent for the browser screen
 * naming that module, and the other loads its metadata by creating SparkShowkaseRootModuleCodegen
 * through reflection.
 */
package com.fenlelia.spark

import android.content.Context
import android.content.Intent
import com.airbnb.android.showkase.models.Showkase
import com.airbnb.android.showkase.models.ShowkaseElementsMetadata
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity

/**
 * Generated extension functions on [Showkase] for discovering Showkase elements using Reflection
 */
public fun Showkase.getBrowserIntent(context: Context): Intent {
  val intent = Intent(context, ShowkaseBrowserActivity::class.java)
  // The module is passed as a plain class-name string, so moving or renaming
  // SparkShowkaseRootModule means changing this value too.
  intent.putExtra("SHOWKASE_ROOT_MODULE", "com.fenlelia.spark.SparkShowkaseRootModule")
  return intent
}

public fun Showkase.getMetadata(): ShowkaseElementsMetadata {
  try {
    val clazz =
        Class.forName("com.fenlelia.spark.SparkShowkaseRootModuleCodegen")
    val constructor = clazz.getDeclaredConstructor()
    val instance = constructor.newInstance()
    return (instance as ShowkaseProvider).metadata()
  } catch (ex: ClassNotFoundException) {
    // Only a missing class is rewrapped here; constructor failures and a failed cast still
    // propagate unchanged.
    throw IllegalStateException(
        "The class wasn't generated correctly. Make sure that you have setup Showkase correctly by following the steps here - https://github.com/airbnb/Showkase#Installation.")
  }
}
