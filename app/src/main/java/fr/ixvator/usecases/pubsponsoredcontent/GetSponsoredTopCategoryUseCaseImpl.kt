/*
 * Declares one constant, the position value for the sponsored top category.
 */
package fr.ixvator.usecases.pubsponsoredcontent

const val SPONSORED_TOP_CATEGORY_POSITION = 2
