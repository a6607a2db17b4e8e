package fr.ixvator.p2pcore

import fr.ixvator.core.ad.Ad

/**
 * Whether the seller offers a face-to-face handover: "face_to_face" is the value of the ad's
 * "shipping_type" parameter or one of its values (the same check as the shipping screen's).
 */
val Ad.hasFaceToFace: Boolean
    get() = parameters["shipping_type"]?.let { "face_to_face" == it.idValue || it.values.orEmpty().contains("face_to_face") } == true
