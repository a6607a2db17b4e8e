/*
 * Defines one constant holding the web address of acceptance-rate information.
 */
package fr.ixvator.features.lorlanix.constants

const val ACCEPTANCE_RATE_INFO_URL =
    "https://assistance.ixvator.info/hc/fr/articles/4487304934802-H%C3%B4te-comment-fonctionne-le-taux-d-acceptation-)"
