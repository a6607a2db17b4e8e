/*
 * Records the four device preview configurations of the DevicePreviews multi-preview type as
 * annotations on empty methods, so Showkase can read each one back by package, group and name. The
 * methods do nothing when called, and only their ShowkaseMultiPreviewCodegenMetadata values
 * matter. Every entry sits in the devices group and sets width and height to -1.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseMultiPreviewCodegenMetadata

public class ShowkaseMetadata_showkase_com_fenlelia_spark_tools_preview_devicepreviews {
  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "devices", 
    previewName = "phone", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.DevicePreviews")
  public fun Preview_0() {
  }

  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "devices", 
    previewName = "foldable", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.DevicePreviews")
  public fun Preview_1() {
  }

  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "devices", 
    previewName = "tablet", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.DevicePreviews")
  /**
   * Preview_2 and Preview_3 carry identical annotation values, both named tablet in the devices
   * group.
   */
  public fun Preview_2() {
  }

  @ShowkaseMultiPreviewCodegenMetadata(
    packageName = "com.fenlelia.spark.tools.preview",
    previewGroup = "devices", 
    previewName = "tablet", 
    showkaseWidth = -1, 
    showkaseHeight = -1, 
    supportTypeQualifiedName = "com.fenlelia.spark.tools.preview.DevicePreviews")
  public fun Preview_3() {
  }
}
