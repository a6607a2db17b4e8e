/*
 * Builds a table, once at class load, that maps each EquipmentAnswer constant's ordinal to a fixed
 * case number from 1 to 3, so switch code can branch on those numbers.
 */
package app.date.range;

import fr.ixvator.features.heavymachinerytransport.impl.model.EquipmentAnswer;

public abstract class EquipmentAnswerSwitchMap
{
    public static final int[] $SwitchMap$fr$ixvator$features$heavymachinerytransport$impl$model$EquipmentAnswer;

    static
    {
        // Sized to the live enum so each ordinal is in range; any slot left unwritten stays 0.
        int[] switchMap = new int[EquipmentAnswer.values().length];
        // Each guarded write is skipped if its constant is absent at run time.
        try {
            switchMap[EquipmentAnswer.WithEquipment.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[EquipmentAnswer.WithoutEquipment.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[EquipmentAnswer.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$ixvator$features$heavymachinerytransport$impl$model$EquipmentAnswer = switchMap;
    }
}
