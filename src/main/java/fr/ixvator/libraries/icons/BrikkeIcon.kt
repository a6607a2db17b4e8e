/*
 * Catalogues drawable icons as singleton objects. Each object passes one drawable resource id up
 * to the root, which exposes it as drawableId through IconDrawableRes. Nested abstract classes
 * form groups and sub-groups, so callers pick an icon by its path, such as Actions.Trash.Outlined,
 * and test membership with is-checks at any level of the tree. Style variants of one icon, such as
 * Default, Outlined and Disabled, are sibling objects under the sub-group they extend, and the
 * only state held is the constant ids.
 */
package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

/**
 * Each subclass redeclares drawableId as an override in its own constructor and also passes the
 * same value to its parent. Reading the property through any supertype therefore returns the id
 * given by the concrete object.
 */
abstract class BrikkeIcon(@DrawableRes override val drawableId: Int) : IconDrawableRes {


    /**
     * Account
     */
    abstract class Account(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        /**
         * The supertype is written as BrikkeIcon.Account so that it names the enclosing group,
         * because a nested object further down is also called Account.
         */
        object Listing : BrikkeIcon.Account(R.drawable.design_ic_listing)

        /**
         * A sub-group such as Offers holds style variants of one icon. Offers.Default and
         * Offers.Outlined both pass is Offers and is Account checks.
         */
        abstract class Offers(@DrawableRes override val drawableId: Int) : BrikkeIcon.Account(drawableId) {

            object Default : Offers(R.drawable.design_ic_offers)

            object Outlined : Offers(R.drawable.design_ic_offers_outline)
        }

        abstract class Shop(@DrawableRes override val drawableId: Int) : BrikkeIcon.Account(drawableId) {

            object Default : Shop(R.drawable.design_ic_shop)

            object Outlined : Shop(R.drawable.design_ic_shop_outline)
        }

        object Store : BrikkeIcon.Account(R.drawable.design_ic_store)

        abstract class SecurePayment(@DrawableRes override val drawableId: Int) : BrikkeIcon.Account(drawableId) {

            object Default : SecurePayment(R.drawable.design_ic_secure_payment)

            object Outlined : SecurePayment(R.drawable.design_ic_secure_payment_outline)
        }

        object ThumbUp : BrikkeIcon.Account(R.drawable.design_ic_thumbs_up)

        object SalesProspecting : BrikkeIcon.Account(R.drawable.design_ic_sales_prospecting)

        object Identity : BrikkeIcon.Account(R.drawable.design_ic_identity)

        object Booking : BrikkeIcon.Account(R.drawable.design_ic_booking)

        object Key : BrikkeIcon.Account(R.drawable.design_ic_key)

        object Activity : BrikkeIcon.Account(R.drawable.design_ic_activity)

        abstract class Work(@DrawableRes override val drawableId: Int) : BrikkeIcon.Account(drawableId) {

            /**
             * The filled suitcase drawable is Default and the plain one is Outlined. The plain
             * drawable is also the one used by Categories.Suitcase.
             */
            object Default : Work(R.drawable.design_ic_suitcase_filled)

            object Outlined : Work(R.drawable.design_ic_suitcase)
        }

        abstract class Cv(@DrawableRes override val drawableId: Int) : BrikkeIcon.Account(drawableId) {

            object Default : Cv(R.drawable.design_ic_cv)

            object Outlined : Cv(R.drawable.design_ic_cv_outline)

            /**
             * Disabled reuses the sales prospecting drawable, so its drawableId equals that of
             * Account.SalesProspecting. Telling the two apart needs a type or identity check, not
             * an id comparison.
             */
            object Disabled : Cv(R.drawable.design_ic_sales_prospecting)
        }

        object BurgerMenu : BrikkeIcon.Account(R.drawable.design_ic_menu)

        object France : BrikkeIcon.Account(R.drawable.design_ic_france)

        /**
         * This object shares its drawable with Categories.House. The two sit in different groups,
         * so is Account and is Categories checks still separate them.
         */
        object House : BrikkeIcon.Account(R.drawable.design_ic_house)

        /**
         * From outside, this object is reached as BrikkeIcon.Account.Account, while
         * BrikkeIcon.Account on its own names the group class.
         */
        object Account : BrikkeIcon.Account(R.drawable.design_ic_account)
    }

    /**
     * Actions
     */
    abstract class Actions(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        /**
         * Eyes has three variants, and Disabled has its own drawable, unlike Cv.Disabled, which
         * borrows another icon's drawable.
         */
        abstract class Eyes(@DrawableRes override val drawableId: Int) : Actions(drawableId) {

            object Default : Eyes(R.drawable.design_ic_eyes)

            object Outlined : Eyes(R.drawable.design_ic_eyes_outline)

            object Disabled : Eyes(R.drawable.design_ic_eyes_disabled)
        }

        abstract class Pen(@DrawableRes override val drawableId: Int) : Actions(drawableId) {

            object Default : Pen(R.drawable.design_ic_pen)

            object Outlined : Pen(R.drawable.design_ic_pen_outline)
        }

        object More : Actions(R.drawable.design_ic_more_menu)

        object Search : Actions(R.drawable.design_ic_search)

        object Filter : Actions(R.drawable.design_ic_filter)

        object Calculate : Actions(R.drawable.design_ic_calculate)

        abstract class Wheel(@DrawableRes override val drawableId: Int) : Actions(drawableId) {

            object Default : Wheel(R.drawable.design_ic_wheel)

            object Outlined : Wheel(R.drawable.design_ic_wheel_outline)
        }

        object Print : Actions(R.drawable.design_ic_print)

        object Copy : Actions(R.drawable.design_ic_copy)

        object Scan : Actions(R.drawable.design_ic_scan)

        object Refresh : Actions(R.drawable.design_ic_refresh)

        object Flashlight : Actions(R.drawable.design_ic_flashlight)

        object Play : Actions(R.drawable.design_ic_play)

        object Pause : Actions(R.drawable.design_ic_pause)

        abstract class Trash(@DrawableRes override val drawableId: Int) : Actions(drawableId) {

            object Default : Trash(R.drawable.design_ic_trash)

            object Outlined : Trash(R.drawable.design_ic_trash_outline)

            /**
             * Close extends Trash, not Arrows. It is unrelated to Arrows.Close for type checks
             * even though the names match.
             */
            object Close : Trash(R.drawable.design_ic_trash_close)
        }
    }

}

/**
 * Because this class is sealed, its direct subclasses are fixed to the groups below, so a when
 * over it can be exhaustive across Calendar, Contact, Criterias, Categories and Arrows. The nested
 * groups are plain abstract classes, so a when over their members needs an else branch.
 */
sealed class BrikkeIcon(@DrawableRes override val drawableId: Int) : IconDrawableRes {

    abstract class Calendar(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {
        object Default : Calendar(R.drawable.design_ic_calendar_simple)
        object Booking : Calendar(R.drawable.design_ic_calendar_booking)
        /**
         * Valid passes the same drawable as Default, so both have equal drawableId values and
         * render alike. Only the object and its type differ.
         */
        object Valid : Calendar(R.drawable.design_ic_calendar_simple)
    }

    /**
     * SendMessage and the Phone, Message, Mail and Micro icons are all Contact instances, so a
     * check for Contact matches every icon in this group.
     */
    abstract class Contact(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        object SendMessage : Contact(R.drawable.design_ic_send_message)

        abstract class Phone(@DrawableRes override val drawableId: Int) : Contact(drawableId) {
            object Default : Phone(R.drawable.design_ic_phone)
            object Outlined : Phone(R.drawable.design_ic_phone_outine)
            /**
             * Message here extends Phone, so is Contact.Phone is true for Phone.Message while is
             * Contact.Message is false.
             */
            object Message : Phone(R.drawable.design_ic_phone_message)
        }

        abstract class Message(@DrawableRes override val drawableId: Int) : Contact(drawableId) {
            object Default : Message(R.drawable.design_ic_message)
            object Outlined : Message(R.drawable.design_ic_message_outline)
        }

        abstract class Mail(@DrawableRes override val drawableId: Int) : Contact(drawableId) {
            object Default : Mail(R.drawable.design_ic_mail)
            object Outlined : Mail(R.drawable.design_ic_mail_outline)
        }

        abstract class Micro(@DrawableRes override val drawableId: Int) : Contact(drawableId) {
            object Default : Micro(R.drawable.design_ic_micro)
            object Outlined : Micro(R.drawable.design_ic_micro_outline)
            object Disabled : Micro(R.drawable.design_ic_micro_off)
        }
    }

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

        /**
         * Clothes maps to the mode drawable, so the object name and the resource name differ.
         */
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
     * each object is declared in. Chart.Up is a Chart, and DoubleChevron.Left is a DoubleChevron.
     */
    abstract class Arrows(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {
        /**
         * Arrow holds only a left and right pair, while Chevron adds up and down. Arrow.Left and
         * Chevron.Left are distinct types that share only the Arrows root.
         */
        abstract class Arrow(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Left : Arrow(R.drawable.design_ic_arrow_left)
            object Right : Arrow(R.drawable.design_ic_arrow_right)
        }

        abstract class Chart(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Up : Chart(R.drawable.design_ic_chart_up)
            object Down : Chart(R.drawable.design_ic_chart_down)
        }

        abstract class Chevron(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Left : Chevron(R.drawable.design_ic_chevron_left)
            object Right : Chevron(R.drawable.design_ic_chevron_right)
            object Up : Chevron(R.drawable.design_ic_chevron_up)
            object Down : Chevron(R.drawable.design_ic_chevron_down)
        }

        abstract class DoubleChevron(@DrawableRes override val drawableId: Int) : Arrows(drawableId) {
            object Left : DoubleChevron(R.drawable.design_ic_chevron_double_left)
            object Right : DoubleChevron(R.drawable.design_ic_chevron_double_right)
        }

        /**
         * Close sits directly in Arrows, outside every sub-group, so it matches is Arrows but none
         * of Arrow, Chart, Chevron or DoubleChevron.
         */
        object Close : Arrows(R.drawable.design_ic_close)
    }
}
