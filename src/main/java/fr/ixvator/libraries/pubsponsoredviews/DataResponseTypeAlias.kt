/*
 * Gives one name to DefaultBNMODataResponseBodyEntity with all five of its type arguments fixed.
 */
package fr.ixvator.libraries.pubsponsoredviews

typealias DataResponse = DefaultBNMODataResponseBodyEntity<
    InformationEntity,
    MetadataEntity<Any?>,
    Map<String, List<ResourceEntry?>>?,
    Map<String, List<ResourceEntry?>>?,
    ItemEntity?
    >
