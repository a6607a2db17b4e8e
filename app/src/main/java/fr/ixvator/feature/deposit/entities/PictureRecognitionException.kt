package fr.ixvator.feature.deposit.entities

/**
 * Exception thrown during a picture analyzing failed.
 *
 */
class PictureRecognitionException : Exception()
