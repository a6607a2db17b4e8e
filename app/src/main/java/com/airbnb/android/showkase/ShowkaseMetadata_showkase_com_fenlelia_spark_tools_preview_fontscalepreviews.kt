/*
 * Holds the two FontScalePreviews entries for Showkase to read: small font in Preview_0 and large
 * font in Preview_1, both in the font scales group. Neither method runs any code, and the numeric
 * suffix only keeps the entries apart.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseMultiPreviewCodegenMetadata

public class ShowkaseMetadata_showkase_com_fenlelia_spark_tools_preview_fontscalepreviews {
  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "font scales", 
    previewName = "small font", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.FontScalePreviews")
  public fun Preview_0() {
  }

  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "font scales", 
    previewName = "large font", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.FontScalePreviews")
  public fun Preview_1() {
  }
}
