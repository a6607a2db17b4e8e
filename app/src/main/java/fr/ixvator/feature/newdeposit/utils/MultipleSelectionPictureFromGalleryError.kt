/*
 * Exception with no message, thrown when a picked gallery item carries no uri.
 */
package fr.ixvator.feature.newdeposit.utils

class MultipleSelectionPictureFromGalleryError : Exception()
