package fr.ixvator.usecases.getonlinestore.entities

/**
 * The online store fields a caller asks for; [ALL] asks for every field.
 */
enum class OnlineStoreField {
    ALL,
}
