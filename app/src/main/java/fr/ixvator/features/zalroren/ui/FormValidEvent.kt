/*
 * Two singleton outcomes signalling whether the whole form currently validates.
 */
package fr.ixvator.features.zalroren.ui

sealed class FormValidEvent {
    object Valid : FormValidEvent()
    object Invalid : FormValidEvent()
}
