/*
 * Holds the single Showkase preview entry for SparkBasePreview on an empty method. Unlike the
 * other preview types here, it gives no group or name text.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseMultiPreviewCodegenMetadata

public class ShowkaseMetadata_showkase_com_fenlelia_spark_tools_preview_sparkbasepreview {
  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "", 
    previewName = "", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.SparkBasePreview")
  public fun Preview_0() {
  }
}
