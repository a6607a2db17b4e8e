/*
 * Models snackbar messages as three data classes that share a message and a color set. Each class
 * picks its own default colors (Error, Valid or Default), which a caller can override per
 * instance.
 */
package fr.ixvator.features.accountemailpart

import com.fenlelia.spark.components.snackbars.SnackbarColors

interface SnackbarEvent {
    val message: String
    val colors: SnackbarColors

    data class Error(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Error
    ) : SnackbarEvent

    data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid
    ) : SnackbarEvent

    data class Info(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Default
    ) : SnackbarEvent
}
