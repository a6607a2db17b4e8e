/*
 * Holds the "text/plain" media type string, named for request bodies.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services

const val REQUEST_BODY_MEDIA_TYPE = "text/plain"
