package com.fenlelia.spark

import com.airbnb.android.showkase.annotation.ShowkaseRoot
import com.airbnb.android.showkase.annotation.ShowkaseRootModule

/**
 * Showkase root module of Spark.
 */
@ShowkaseRoot
internal class SparkShowkaseRootModule : ShowkaseRootModule
