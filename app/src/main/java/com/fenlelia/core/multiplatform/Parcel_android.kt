/*
 * Exposes the Android Parcelable interface under a shared multiplatform package name.
 */
package com.fenlelia.core.multiplatform

public typealias Parcelable = android.os.Parcelable
