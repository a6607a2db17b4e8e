/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package fr.ixvator.libraries.adviewshared.verticals.common

interface AdGallery
