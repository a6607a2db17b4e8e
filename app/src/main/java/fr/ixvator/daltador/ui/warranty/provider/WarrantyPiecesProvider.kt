/*
 * Turns a warranty tier into a list of image and label resource pairs for a screen to show.
 * getWarrantedPieces picks one of two private builders by tier, and
 * getNotWarrantedPiecesForMaximum gives MAXIMUM's exclusions through a third builder. The class
 * holds no fields and needs no constructor arguments, so results never depend on earlier calls and
 * the methods can be called in any order. All entries are hard-coded R references, so a renamed or
 * missing drawable or string breaks the build rather than failing at runtime.
 */
package fr.ixvator.daltador.ui.warranty.provider

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.daltador.R
import fr.ixvator.daltador.ui.warranty.model.WarrantyPiece
import javax.inject.Inject

/**
 * Supplies the fixed, ordered piece lists shown for each warranty tier; every call builds a new
 * list.
 */
internal class WarrantyPiecesProvider @Inject constructor() {

    /**
     * Exhaustive over Agreement.WarrantyType, so a new tier must get its own list here before this
     * compiles.
     */
    fun getWarrantedPieces(warrantyType: Agreement.WarrantyType): List<WarrantyPiece> {
        // The when is the returned expression, and the chosen builder's list passes through
        // without filtering or copying, so the result always has exactly 10 or 17 entries. The
        // parameter is a non-null enum, so there is no empty or null case to handle.
        return when (warrantyType) {
            // OPTIMUM gives ten pieces, running from motor, gearbox and cooling system to beam
            // sensor last.
            Agreement.WarrantyType.OPTIMUM -> getOptimumWarrantedPieces()
            // MAXIMUM gives seventeen pieces. The seven beyond OPTIMUM are park assist, chairs,
            // navigator radio, suspension, central locking, onboard instruments and air
            // conditioner.
            Agreement.WarrantyType.MAXIMUM -> getMaximumWarrantedPieces()
        }
    }

    /**
     * Only MAXIMUM has an excluded-pieces list; there is no OPTIMUM counterpart, so callers must
     * not look for one by tier.
     */
    fun getNotWarrantedPiecesForMaximum(): List<WarrantyPiece> {
        // Plain delegation returning four pieces: body, maintains, headlights, and rims and tires.
        // None of them appears in either warranted list, so a screen can show MAXIMUM's warranted
        // and excluded lists together without duplicates.
        return getMaximumNotWarrantedPieces()
    }

    /**
     * Seventeen pieces, a superset of the ten OPTIMUM ones. List order is display order, and it
     * differs from OPTIMUM: turbo injection and electric box come before brake here but after
     * transmission there.
     */
    private fun getMaximumWarrantedPieces(): List<WarrantyPiece> {
        // listOf returns a read-only List. Of the extra pieces, park assist sits between electric
        // box and brake, and the other six follow beam sensor. For example, turbo injection is at
        // index 3 here but at index 6 in the OPTIMUM list, so index-based lookups must not be
        // shared between tiers.
        return listOf(
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_motor,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_motor,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_gearbox,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_gearbox,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_cooling_system,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_cooling_system,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_turbo_injection,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_turbo_injection,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_electric_box,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_electric_box,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_park_assist,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_park_assist,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_brake,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_brake,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_direction,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_direction,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_transmission,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_transmission,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_starter_alternater,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_starter_alternater,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_beam_sensor,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_beam_sensor,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_chairs,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_chairs,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_navigator_radio,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_navigator_radio,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_suspension,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_suspension,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_central_locking,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_central_locking,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_onboard_instruments,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_onboard_instruments,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_air_conditioner,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_air_conditioner,
            ),
        )
    }

    /**
     * These entries use the not-warranted illustrations, unlike the warranted lists, so an item
     * moved between lists needs its drawable swapped as well as its label.
     */
    private fun getMaximumNotWarrantedPieces(): List<WarrantyPiece> {
        // WarrantyPiece carries only the two resource ids and no covered or excluded flag. The
        // labels use the same string prefix as the warranted ones, so only the drawable name marks
        // exclusion, and a consumer must rely on which method produced the list to tell covered
        // pieces from excluded ones.
        return listOf(
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_not_warranted_piece_body,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_body,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_not_warranted_piece_maintains,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_maintains,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_not_warranted_piece_headlights,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_headlights,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_not_warranted_piece_rims_tires,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_rims_tires,
            ),
        )
    }

    /**
     * Ten pieces, each also in the MAXIMUM list with the same drawable and label; keep the two in
     * step when a shared piece changes.
     */
    private fun getOptimumWarrantedPieces(): List<WarrantyPiece> {
        // The first three entries match MAXIMUM's positions. After them come brake, direction and
        // transmission, then turbo injection, electric box, starter-alternator and beam sensor. A
        // shared piece edited here without also being edited in getMaximumWarrantedPieces would
        // show different images or labels for the same piece depending on the tier.
        return listOf(
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_motor,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_motor,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_gearbox,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_gearbox,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_cooling_system,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_cooling_system,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_brake,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_brake,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_direction,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_direction,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_transmission,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_transmission,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_turbo_injection,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_turbo_injection,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_electric_box,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_electric_box,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_starter_alternater,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_starter_alternater,
            ),
            WarrantyPiece(
                imageRes = R.drawable.p2p_vehicle_illus_warranted_piece_beam_sensor,
                labelRes = R.string.p2p_vehicle_select_warranty_piece_beam_sensor,
            ),
        )
    }
}
