/*
 * Consent validity has three states: Valid, Expired or Invalid, each a singleton object.
 */
package com.fenlelia.velvalio.models

sealed class ConsentValidity {
    object Valid : ConsentValidity()
    object Expired : ConsentValidity()
    object Invalid : ConsentValidity()
}
