/*
 * Holds the bundle key under which the carousel section model travels.
 */
package fr.ixvator.features.pubcarouselcontent.navigator

const val MODEL_KEY = "model_key"
