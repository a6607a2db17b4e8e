/*
 * Gives each icon of a design library a fixed drawable resource id through a sealed hierarchy of
 * singleton objects grouped by theme: criteria, flags, images and information. Each nested sealed
 * class takes the id in its constructor, overrides drawableId with it and passes the same value up
 * to its parent. Whichever level a caller holds a reference at, drawableId therefore returns the
 * leaf's resource. Because every class is sealed, a when expression over any branch can be checked
 * for exhaustiveness.
 */
package fr.ixvator.libraries.icons

import androidx.annotation.DrawableRes

/**
 * Root of the hierarchy. It meets IconDrawableRes only by exposing drawableId and holds no other
 * state, so every icon is just a typed handle on one drawable resource.
 */
sealed class BrikkeIcon(
    /**
     * The drawable id for the bitmap image representing this icon
     */
    @DrawableRes override val drawableId: Int
) : IconDrawableRes {

    // CRITERES

    sealed class Criterias(@DrawableRes override val drawableId: Int) :
        BrikkeIcon(drawableId) {

        // MATERIEL ET OUTILS

        sealed class MaterialTools(
            @DrawableRes override val drawableId: Int
        ) : Criterias(drawableId) {

            // OUTILLAGE

            sealed class Tools(@DrawableRes override val drawableId: Int) :
                MaterialTools(drawableId) {

                // Agriculture
                object Agriculture :
                    Tools(R.drawable.design_ic_agriculture)
            }
        }
    }

    // DRAPEAUX
    sealed class Flags(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        /**
         * Each flag object is named with a two-letter suffix that matches its drawable name, e.g.
         * FlagAT uses design_ic_flag_at. Adding a flag means adding both the drawable and an
         * object here.
         */
        object FlagAT : Flags(R.drawable.design_ic_flag_at)
        object FlagBE : Flags(R.drawable.design_ic_flag_be)
        object FlagBR : Flags(R.drawable.design_ic_flag_br)
        object FlagBY : Flags(R.drawable.design_ic_flag_by)
        object FlagCH : Flags(R.drawable.design_ic_flag_ch)
        object FlagCL : Flags(R.drawable.design_ic_flag_cl)
        object FlagCO : Flags(R.drawable.design_ic_flag_co)
        object FlagDO : Flags(R.drawable.design_ic_flag_do)
        object FlagES : Flags(R.drawable.design_ic_flag_es)
        object FlagFI : Flags(R.drawable.design_ic_flag_fi)
        object FlagFR : Flags(R.drawable.design_ic_flag_fr)
        object FlagHU : Flags(R.drawable.design_ic_flag_hu)
        object FlagID : Flags(R.drawable.design_ic_flag_id)
        object FlagIE : Flags(R.drawable.design_ic_flag_ie)
        object FlagIT : Flags(R.drawable.design_ic_flag_it)
        object FlagMA : Flags(R.drawable.design_ic_flag_ma)
        object FlagMX : Flags(R.drawable.design_ic_flag_mx)
        object FlagMY : Flags(R.drawable.design_ic_flag_my)
        object FlagPT : Flags(R.drawable.design_ic_flag_pt)
        object FlagSE : Flags(R.drawable.design_ic_flag_se)
        object FlagTN : Flags(R.drawable.design_ic_flag_tn)
        object FlagVN : Flags(R.drawable.design_ic_flag_vn)
    }

    // IMAGES
    sealed class Images(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        /**
         * Camera and NewAd sit one level deeper than Library or NoPhoto. A when over Images sees
         * each of them as a single branch and must match their objects separately to tell Default,
         * Outline or More apart.
         */
        sealed class Camera(@DrawableRes override val drawableId: Int) : Images(drawableId) {
            /**
             * Infos.Camera points to the same design_ic_camera drawable. The two objects are
             * distinct singletons, so they compare unequal by identity even though their
             * drawableId values match.
             */
            object Default : Camera(R.drawable.design_ic_camera)
            object Outline : Camera(R.drawable.design_ic_camera_outline)
            object More : Camera(R.drawable.design_ic_camera_more)
        }

        object Library : Images(R.drawable.design_ic_library)

        sealed class NewAd(@DrawableRes override val drawableId: Int) : Images(drawableId) {
            object Default : NewAd(R.drawable.design_ic_new_ad)
            object Outline : NewAd(R.drawable.design_ic_new_ad_outline)
        }

        object NoPhoto : Images(R.drawable.design_ic_no_photo1)
        object NoPhoto2 : Images(R.drawable.design_ic_no_photo2)
        object Rotate : Images(R.drawable.design_ic_photo_rotate)
    }

    // INFORMATIONS

    sealed class Infos(@DrawableRes override val drawableId: Int) : BrikkeIcon(drawableId) {

        // Conseil d’utilisation
        object Camera : Infos(R.drawable.design_ic_camera)

        // Alerte
        sealed class Alert(@DrawableRes override val drawableId: Int) : Infos(drawableId) {
            object Default : Alert(R.drawable.design_ic_alerte)
            object Outline : Alert(R.drawable.design_ic_alert_outline)
        }

        // Question
        sealed class Ask(@DrawableRes override val drawableId: Int) : Infos(drawableId) {
            /**
             * Ask, like Alert, Info and LightBulb, pairs a Default and an Outline object under one
             * sealed type. Callers can pick a style while still matching on the concept.
             */
            object Default : Ask(R.drawable.design_ic_ask)
            object Outline : Ask(R.drawable.design_ic_ask_outline)
        }

        // Information utile
        sealed class Info(@DrawableRes override val drawableId: Int) : Infos(drawableId) {
            object Default : Info(R.drawable.design_ic_info)
            object Outline : Info(R.drawable.design_ic_info_outline)
        }

        // Conseil d’utilisation
        sealed class LightBulb(@DrawableRes override val drawableId: Int) : Infos(drawableId) {
            object Default : LightBulb(R.drawable.design_ic_lightbulb)
            object Outline : LightBulb(R.drawable.design_ic_lightbulb_outline)
        }

        // Vérouillé ; fermé ; sûr...
        sealed class Lock(@DrawableRes override val drawableId: Int) : Infos(drawableId) {
            /**
             * Lock groups three states. Open uses design_ic_open rather than a lock-prefixed name,
             * yet it still passes an `is Lock` check.
             */
            object Default : Lock(R.drawable.design_ic_lock)
            object Outline : Lock(R.drawable.design_ic_lock_outline)
            object Open : Lock(R.drawable.design_ic_open)
        }

        // Avertissement
        object Warning : Infos(R.drawable.design_ic_warning)
    }
}
