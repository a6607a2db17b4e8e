package app.ui4

/**
 * Common type of the dynamic form fields (message, switch, drop-down, conditional block) that a
 * TalviViaField carries.
 */
abstract class RectUtils
