/*
 * Builds the Lucid ID edit route with an initial_lucid_id_value path argument placeholder.
 */
package fr.ixvator.features.cyrenex.ui

val EditLucidIdStartDestination =
    CyreNexProScreens.LucidIdEditScreen.route + "/{initial_lucid_id_value}"
