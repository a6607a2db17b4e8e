package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

/**
 * Icons are singleton objects grouped under abstract classes, so callers can match on a whole
 * family, such as any Offers variant, with an is check.
 */
abstract class BrikkeIcon(@DrawableRes override val drawableId: Int) : IconDrawableRes {


    /**
     * Account
     */
    abstract class Account(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        /**
         * The parent is written as BrikkeIcon.Account because the nested object Account below
         * shadows the simple name Account inside this class.
         */
        object Listing : BrikkeIcon.Account(R.drawable.design_ic_listing)

        /**
         * Each family only fixes the drawable through its variants. The drawable id is passed up
         * unchanged, so a variant has no other state.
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
             * Default points to the filled suitcase and Outlined to the plain one, so the pairing
             * here comes from the resource names, not from a shared naming rule.
             */
            object Default : Work(R.drawable.design_ic_suitcase_filled)

            object Outlined : Work(R.drawable.design_ic_suitcase)
        }

        abstract class Cv(@DrawableRes override val drawableId: Int) : BrikkeIcon.Account(drawableId) {

            object Default : Cv(R.drawable.design_ic_cv)

            object Outlined : Cv(R.drawable.design_ic_cv_outline)

            /**
             * This reuses the same drawable as SalesProspecting, so replacing that resource
             * changes both icons.
             */
            object Disabled : Cv(R.drawable.design_ic_sales_prospecting)
        }

        object BurgerMenu : BrikkeIcon.Account(R.drawable.design_ic_menu)

        object France : BrikkeIcon.Account(R.drawable.design_ic_france)

        object House : BrikkeIcon.Account(R.drawable.design_ic_house)

        /**
         * This object has the same simple name as its enclosing class, so sibling declarations
         * here must use the qualified name BrikkeIcon.Account to reach the class.
         */
        object Account : BrikkeIcon.Account(R.drawable.design_ic_account)
    }

    /**
     * Actions
     */
    abstract class Actions(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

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
             * Close is a third Trash variant, so a match over Trash must handle it as well as
             * Default and Outlined.
             */
            object Close : Trash(R.drawable.design_ic_trash_close)
        }
    }

}
