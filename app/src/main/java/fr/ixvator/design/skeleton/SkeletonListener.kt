/*
 * Contract for views that can show and hide a skeleton placeholder.
 */
package fr.ixvator.design.skeleton

interface SkeletonListener {
    fun showSkeleton()
    fun hideSkeleton()
}
