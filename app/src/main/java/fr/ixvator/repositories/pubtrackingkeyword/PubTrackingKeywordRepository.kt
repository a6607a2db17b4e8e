/*
 * Holds one mutable tracking keyword string that may be null.
 */
package fr.ixvator.repositories.pubtrackingkeyword

interface PubTrackingKeywordRepository {
    var pubTrackingKeyword: String?
}
