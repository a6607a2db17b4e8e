/*
 * Extends PurposeDisplay with a state that implementers must let callers read and reassign.
 */
package io.didomi.sdk.purpose.mobile.model

interface PurposeDisplayState : PurposeDisplay {
    var state: Int
}
