/*
 * Declares a class-only marker annotation that is kept only at source level.
 */
package com.fenlelia.core.multiplatform

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
public annotation class Parcelize
