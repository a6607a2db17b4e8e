/*
 * Builds, once at class initialisation, a table that turns a Question.Type ordinal into a fixed
 * case number from 1 to 9. Callers index the public static array with ordinal() and branch on the
 * number they read. Those numbers stay the same even if the constants are declared in a different
 * order.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities;

public abstract class QuestionTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$jobapplicanttrackingsystem$entities$Question$Type;

    // Maps each Question.Type ordinal to its switch case index.
    static {
        // The array is sized by values().length, so every ordinal has a slot. A slot left
        // unassigned keeps the int default 0, which no case number uses.
        int[] switchMap = new int[Question.Type.values().length];
        // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
        // empties only its own slot.
        try {
            switchMap[Question.Type.TEXTAREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Question.Type.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Question.Type.SELECTLIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Question.Type.SELECTFIELD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Question.Type.MULTISELECTLIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Question.Type.MULTISELECTFIELD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Question.Type.DATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Question.Type.FILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Question.Type.LEGAL_NOTICE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$jobapplicanttrackingsystem$entities$Question$Type = switchMap;
    }
}
