/*
 * Two plain constants, PROFILE and AWARENESS_BANNER, naming a picture-edit source.
 */
package fr.ixvator.navigation.partprofilepicture.edit

enum class EditPictureSource {
    PROFILE,
    AWARENESS_BANNER,
}
