/*
 * Defines a closed tree of icon singletons in which every leaf object passes its drawable resource
 * ID up through its category constructors to BrikkeIcon, which exposes it as drawableId for
 * IconDrawableRes. Categories such as Delivery, Map, Notifications and Options are sealed, so a
 * when over any category or sub-group can be exhaustive without an else branch. Each object holds
 * one fixed resource ID and nothing is computed at runtime.
 */
package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

// Design icons grouped by category, each bound to a drawable resource.
sealed class BrikkeIcon(@DrawableRes override val drawableId: Int) : IconDrawableRes {

    sealed class Delivery(@DrawableRes drawableId: Int) : BrikkeIcon(drawableId) {

        object DeliveryHand : Delivery(R.drawable.design_ic_delivery_hands)

        object DeliveryOutline : Delivery(R.drawable.design_ic_warning)

        object Truck : Delivery(R.drawable.design_ic_delivery_truck)

        /**
         * Mailbox nests two sealed levels, so code may match on Mailbox as a whole, on Close or
         * Open, or on a single Down or Up object.
         */
        sealed class Mailbox(@DrawableRes drawableId: Int) : Delivery(drawableId) {

            sealed class Close(@DrawableRes drawableId: Int) : Mailbox(drawableId) {

                object Down : Close(R.drawable.design_ic_delivery_mailbox_closed_down)

                object Up : Close(R.drawable.design_ic_delivery_mailbox_closed_up)
            }

            sealed class Open(@DrawableRes drawableId: Int) : Mailbox(drawableId) {

                /**
                 * These Down and Up objects are distinct from the ones under Close, so references
                 * must stay qualified, for example Mailbox.Open.Down versus Mailbox.Close.Down.
                 */
                object Down : Open(R.drawable.design_ic_delivery_mailbox_open_down)

                object Up : Open(R.drawable.design_ic_delivery_mailbox_open_up)
            }
        }

        object LivraisonPerso : Delivery(R.drawable.design_ic_delivery_sparkles)

        object MondialRelay : Delivery(R.drawable.design_ic_mondial_relay)

        object Colissimo : Delivery(R.drawable.design_ic_colissimo)

        object LaPoste : Delivery(R.drawable.design_ic_la_poste)
    }

    /**
     * Map mixes direct objects with three sealed sub-groups; an exhaustive when over Map can cover
     * Marker, Near and Train each with one is branch.
     */
    sealed class Map(@DrawableRes drawableId: Int) : BrikkeIcon(drawableId) {

        object ThreeSixty : Map(R.drawable.design_ic_three_sixty)

        object Bike : Map(R.drawable.design_ic_bike)

        object Drag : Map(R.drawable.design_ic_drag)

        object Expand : Map(R.drawable.design_ic_expand)

        object Geoloc : Map(R.drawable.design_ic_geoloc)

        object Hotel : Map(R.drawable.design_ic_hotel)

        /**
         * Default and Outline recur in several groups; each is a separate type, so equality
         * compares the object, not the name.
         */
        sealed class Marker(@DrawableRes drawableId: Int) : Map(drawableId) {

            object Default : Marker(R.drawable.design_ic_marker)

            object Outline : Marker(R.drawable.design_ic_marker_outline)
        }

        sealed class Near(@DrawableRes drawableId: Int) : Map(drawableId) {

            object Default : Near(R.drawable.design_ic_near)

            object Outline : Near(R.drawable.design_ic_near_outline)
        }

        object SimpleExpand : Map(R.drawable.design_ic_expand_simple)

        sealed class Train(@DrawableRes drawableId: Int) : Map(drawableId) {

            object Default : Train(R.drawable.design_ic_train)

            object Outline : Train(R.drawable.design_ic_train_outline)
        }

        object Walker : Map(R.drawable.design_ic_walker)

        object Car : Map(R.drawable.design_ic_car)
    }

    sealed class Navs(@DrawableRes drawableId: Int) : BrikkeIcon(drawableId)

    /**
     * A when over Notifications must cover all four objects to be exhaustive.
     */
    sealed class Notifications(@DrawableRes drawableId: Int) : BrikkeIcon(drawableId) {

        object Active : Notifications(R.drawable.design_ic_notif_actif)

        object Default : Notifications(R.drawable.design_ic_notif)

        object Disable : Notifications(R.drawable.design_ic_no_notif)

        object Outline : Notifications(R.drawable.design_ic_notif_outline)
    }

    sealed class Options(@DrawableRes drawableId: Int) : BrikkeIcon(drawableId) {

        object Booster : Options(R.drawable.design_ic_booster)

        /**
         * Clock has three variants instead of the Default and Outline pair, so exhaustive matches
         * must also handle Arrow.
         */
        sealed class Clock(@DrawableRes drawableId: Int) : Options(drawableId) {

            object Arrow : Clock(R.drawable.design_ic_clockarrow)

            object Default : Clock(R.drawable.design_ic_clock_filled)

            object Outline : Clock(R.drawable.design_ic_clock)
        }

        object Credit : Options(R.drawable.design_ic_credit)

        object Flash : Options(R.drawable.design_ic_flashlight)

        object MoveUp : Options(R.drawable.design_ic_moveup)

        sealed class SpotLight(@DrawableRes drawableId: Int) : Options(drawableId) {

            object Default : SpotLight(R.drawable.design_ic_spotlight)

            object Outline : SpotLight(R.drawable.design_ic_spotlight_outline)
        }

        sealed class Star(@DrawableRes drawableId: Int) : Options(drawableId) {

            object Default : Star(R.drawable.design_ic_star)

            object Outline : Star(R.drawable.design_ic_star_outline)
        }
    }
}
