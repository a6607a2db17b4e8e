package com.fenlelia.spark

import com.airbnb.android.showkase.annotation.ShowkaseRootModule

/**
 * Showkase root module of Spark.
 */
internal class SparkShowkaseRootModule : ShowkaseRootModule
