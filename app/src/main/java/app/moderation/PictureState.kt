package app.moderation

/**
 * State of the profile picture screen (preview of a picked picture, edition of the current one, ...).
 */
abstract class PictureState
