/*
 * Lists the design system's icons as a sealed tree of singleton objects, and each object carries
 * one Android drawable resource id through IconDrawableRes. Each group class, such as Toggles,
 * User or Share, is itself sealed, so a `when` over any group is exhaustive without an else
 * branch. Nested sealed classes like Download or Group let callers match a whole variant family or
 * just one variant. Every constructor overrides drawableId and passes the same value up the chain,
 * so each level reports the id chosen by the leaf object.
 */
package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

/**
 * Sealed root: code can take any BrikkeIcon and read drawableId without knowing which group the
 * icon belongs to.
 */
sealed class BrikkeIcon(@DrawableRes override val drawableId: Int) : IconDrawableRes {
    sealed class Toggles(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        object Add : Toggles(R.drawable.design_ic_add)

        /**
         * Toggles.Download, Share.Download and Pro.Download are three unrelated types with the
         * same simple name, so write the full path, e.g. BrikkeIcon.Toggles.Download.Default, to
         * keep imports from clashing; this one maps to check drawables, not download ones.
         */
        sealed class Download(@DrawableRes override val drawableId: Int) :
            Toggles(drawableId) {
            object Default :
                Download(R.drawable.design_ic_check)

            /**
             * Simple extends Download, so a `when` over Download covers Default, Simple and
             * Outline.
             */
            object Simple :
                Download(R.drawable.design_ic_check_simple)

            object Outline : Download(R.drawable.design_ic_check_outline)
        }
    }

    sealed class User(@DrawableRes override val drawableId: Int) :
        BrikkeIcon(drawableId) {
        object Default :
            User(R.drawable.design_ic_user)

        /**
         * Group extends User, so a `when` over User must handle Group, or both of its objects,
         * alongside Default, Verified, Avatar, Pro and Outline.
         */
        sealed class Group(@DrawableRes override val drawableId: Int) :
            User(drawableId) {
            object Default :
                Group(R.drawable.design_ic_user_group)

            object Outline :
                Group(R.drawable.design_ic_user_group_outline)
        }

        object Verified :
            User(R.drawable.design_ic_verified)

        object Avatar :
            User(R.drawable.design_ic_avatar_part)

        /**
         * This User.Pro object is a separate type from the BrikkeIcon.Pro group below.
         */
        object Pro : User(R.drawable.design_ic_profile_pro2)
        object Outline : User(R.drawable.design_ic_user_outline)
    }

    sealed class Value(@DrawableRes override val drawableId: Int) :
        BrikkeIcon(drawableId) {
        object Minus : Value(R.drawable.design_ic_minus_outline)

        sealed class More(@DrawableRes override val drawableId: Int) :
            Value(drawableId) {
            object Default : More(R.drawable.design_ic_more)

            object Outline : More(R.drawable.design_ic_more_outline)
        }
    }

    sealed class Share(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {
        object AttachFile : Share(R.drawable.design_ic_attachment)
        object Facebook : Share(R.drawable.design_ic_facebook)
        object Messenger : Share(R.drawable.design_ic_messenger)
        object Pinterest : Share(R.drawable.design_ic_pinterest)
        object Instagram : Share(R.drawable.design_ic_instagram)
        object Goto : Share(R.drawable.design_ic_goto)
        object Link : Share(R.drawable.design_ic_link)
        object ShareDefault : Share(R.drawable.design_ic_share)
        object ShareArrow : Share(R.drawable.design_ic_share_arrow)
        object Twitter : Share(R.drawable.design_ic_twitter)
        object WhatsApp : Share(R.drawable.design_ic_whatsapp)
        object Upload : Share(R.drawable.design_ic_upload)
        /**
         * Share.Download points at design_ic_share_download, not at the drawable used by
         * Pro.Download.Default.
         */
        object Download : Share(R.drawable.design_ic_share_download)
    }

    sealed class Pro(@DrawableRes override val drawableId: Int) :
        BrikkeIcon(drawableId) {
        sealed class Download(@DrawableRes override val drawableId: Int) : Pro(drawableId) {

            object Default : Download(R.drawable.design_ic_download)

            object Outline : Download(R.drawable.design_ic_download_outline)
        }

        object Actions: Pro(R.drawable.design_ic_actions)
        object SpaceShip: Pro(R.drawable.design_ic_spaceship)
        object Apparitions: Pro(R.drawable.design_ic_apparitions)
        object MyPro: Pro(R.drawable.design_ic_my_pro)
    }

    sealed class Others(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId){
        object SpeedoMeter : Others(R.drawable.design_ic_speedometer)
        object Dissatisfied : Others(R.drawable.design_ic_dissatisfied)
        object Refund : Others(R.drawable.design_ic_refund)
        object Euro : Others(R.drawable.design_ic_euro)
        object FlagOutline : Others(R.drawable.design_ic_flag_outline)
        object Satisfied : Others(R.drawable.design_ic_satisfied)
        object Package: Others(R.drawable.design_ic_package)

        sealed class Megaphone(@DrawableRes override val drawableId: Int) : Others(drawableId) {
            /**
             * Default maps to the filled demand drawable and Outline to the plain one.
             */
            object Default : Megaphone(R.drawable.design_ic_demand_filled)
            object Outline : Megaphone(R.drawable.design_ic_demand)
        }
    }

    /**
     * Paiement has a single object, so a `when` over it needs just one branch.
     */
    sealed class Paiement(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId){
        object GarantiePanne : Paiement(R.drawable.design_ic_garantie_panne)
    }

}
