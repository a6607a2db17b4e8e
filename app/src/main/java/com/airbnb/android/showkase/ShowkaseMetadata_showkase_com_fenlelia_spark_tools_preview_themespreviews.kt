/*
 * Holds the light and dark entries of ThemesPreviews in the themes group as annotations on empty
 * methods, which Showkase reads rather than calls. Preview_0 is light and Preview_1 is dark, and
 * both set width and height to -1.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseMultiPreviewCodegenMetadata

public class ShowkaseMetadata_showkase_com_fenlelia_spark_tools_preview_themespreviews {
  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "themes", 
    previewName = "light", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.ThemesPreviews")
  public fun Preview_0() {
  }

  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "themes", 
    previewName = "dark", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.ThemesPreviews")
  public fun Preview_1() {
  }
}
