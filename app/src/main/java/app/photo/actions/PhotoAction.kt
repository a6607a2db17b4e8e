package app.photo.actions

/**
 * Common type of CropAction and ExitAction.
 */
interface PhotoAction
