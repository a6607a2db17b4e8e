package fr.ixvator.features.picturegallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * FragmentStatePagerAdapter is deprecated; the suppression keeps the build free of warnings while
 * it is still used here.
 */
@Suppress("DEPRECATION")
class PictureGalleryAdapter(fragmentManager: FragmentManager, private val pictures: List<String>)
    : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * @return La taille de la liste des images à afficher en galerie
     */
    override fun getCount() = pictures.size

    /**
     * @return une instance de la PictureGalleryItemFragment, avec comme paramètre l'image
     * à afficher
     */
    override fun getItem(position: Int): Fragment = PictureGalleryItemFragment.newInstance(pictures[position])
}
