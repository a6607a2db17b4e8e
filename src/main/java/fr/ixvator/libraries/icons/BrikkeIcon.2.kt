package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

/**
 * Exhaustive when over this type branches on the direct groups only, because each group is open to
 * further subclasses. Each icon is a singleton object, so two icons are never equal even when they
 * share a drawable.
 */
sealed class BrikkeIcon(@DrawableRes override val drawableId: Int) : IconDrawableRes {

    /**
     * Default and Valid point to the same drawable yet stay distinct objects, so code that
     * compares icons can tell them apart while both render the same image.
     */
    abstract class Calendar(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {
        object Default : Calendar(R.drawable.design_ic_calendar_simple)
        object Booking : Calendar(R.drawable.design_ic_calendar_booking)
        object Valid : Calendar(R.drawable.design_ic_calendar_simple)
    }

    /**
     * Only SendMessage and Micro are Contact instances here, so a check for Contact alone does not
     * match the Phone, Message or Mail icons.
     */
    abstract class Contact(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        object SendMessage : Contact(R.drawable.design_ic_send_message)

        abstract class Phone(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Default : Phone(R.drawable.design_ic_phone)
            object Outlined : Phone(R.drawable.design_ic_phone_outine)
            object Message : Phone(R.drawable.design_ic_phone_message)
        }

        abstract class Message(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Default : Message(R.drawable.design_ic_message)
            object Outlined : Message(R.drawable.design_ic_message_outline)
        }

        abstract class Mail(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Default : Mail(R.drawable.design_ic_mail)
            object Outlined : Mail(R.drawable.design_ic_mail_outline)
        }

        abstract class Micro(@DrawableRes override val drawableId: Int) : Contact(drawableId) {
            object Default : Micro(R.drawable.design_ic_micro)
            object Outlined : Micro(R.drawable.design_ic_micro_outline)
            object Disabled : Micro(R.drawable.design_ic_micro_off)
        }
    }

    /**
     * This group has no icons here; any can only come from subclasses declared outside this file.
     */
    abstract class Criterias(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId)

    abstract class Categories(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {
        object House : Categories(R.drawable.design_ic_house)
        object Apartment : Categories(R.drawable.design_ic_apartment)
        object Land : Categories(R.drawable.design_ic_land)
        object Parking : Categories(R.drawable.design_ic_parking)

        object Car : Categories(R.drawable.design_ic_car)
        object Ground : Categories(R.drawable.design_ic_ground)

        object Computer : Categories(R.drawable.design_ic_computer)
        object Multimedia : Categories(R.drawable.design_ic_multimedia)
        object Equipment : Categories(R.drawable.design_ic_equipment)
        object Couch : Categories(R.drawable.design_ic_couch)

        object Clothes : Categories(R.drawable.design_ic_mode)

        object Holidays : Categories(R.drawable.design_ic_holidays)
        object Pets : Categories(R.drawable.design_ic_pets)
        object Hobbies : Categories(R.drawable.design_ic_hobbies)

        object Services : Categories(R.drawable.design_ic_services)
        object Pending : Categories(R.drawable.design_ic_pending)
        object Suitcase : Categories(R.drawable.design_ic_suitcase)
    }

    /**
     * Type checks against a nested group match exactly the objects that extend it, not the group
     * each object is declared in. Chart.Up is a Chevron, and DoubleChevron.Left is an Arrow.
     */
    abstract class Arrows(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {
        abstract class Arrow(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Left : Arrow(R.drawable.design_ic_arrow_left)
            object Right : Arrow(R.drawable.design_ic_arrow_right)
        }

        abstract class Chart(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Up : Chevron(R.drawable.design_ic_chart_up)
            object Down : Chevron(R.drawable.design_ic_chart_down)
        }

        abstract class Chevron(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Left : Chevron(R.drawable.design_ic_chevron_left)
            object Right : Chevron(R.drawable.design_ic_chevron_right)
            object Up : Chevron(R.drawable.design_ic_chevron_up)
            object Down : Chevron(R.drawable.design_ic_chevron_down)
        }

        abstract class DoubleChevron(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Left : Arrow(R.drawable.design_ic_chevron_double_left)
            object Right : Arrow(R.drawable.design_ic_chevron_double_right)
        }

        /**
         * Close extends Arrows directly, so it matches Arrows but none of the nested groups.
         */
        object Close : Arrows(R.drawable.design_ic_close)
    }
}
