/*
 * Holds the delimiter that precedes the section index in placement names.
 */
@file:JvmName("PubSponsoredContentVideoRequestFactoryKt")

package fr.ixvator.repositories.pubsponsoredcontent.requestfactories

const val SPONSORED_ARTICLE_VIDEO_SECTION_PLACEMENT_DELIMITER_BEFORE_INDEX = "_"
