package app.ui.content

/**
 * Common type of VelveLix and ContactForm.
 */
abstract class ScreenSource
