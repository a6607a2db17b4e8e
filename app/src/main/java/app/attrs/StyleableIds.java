/*
 * Holds fixed integer id arrays, one per styleable group, that attribute lookups index into. The
 * class is abstract and declares only static constants. Several arrays are empty and some ids
 * repeat across arrays, so each array stands on its own.
 */
package app.attrs;

// Attribute id arrays used for styleable lookups.
public abstract class StyleableIds {
    /**
     * An empty array asks a lookup for no attributes, so a lookup made with it yields no values.
     */
    public static final int[] emptyAttrsA = {};
    public static final int[] attrIdsB = {16842931};
    public static final int[] attrIdsC = {16843071};
    /**
     * Each non-empty array is in ascending order, and a value is read back by its position, so
     * inserting or reordering an id shifts every later position.
     */
    public static final int[] attrIdsD = {2130968695, 2130968702, 2130968868, 2130969228, 2130969863, 2130970030};
    public static final int[] emptyAttrsE = {};
    public static final int[] attrIdsF = {16843033, 2130969826, 2130970013, 2130970014};
    public static final int[] attrIdsG = {16843074, 2130970005, 2130970006, 2130970007};
    public static final int[] attrIdsH = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] emptyAttrsI = {};
    public static final int[] emptyAttrsJ = {};
    public static final int[] attrIdsK = {2130968657};
    public static final int[] attrIdsL = {16843016, 2130968811, 2130968812, 2130968813};
    public static final int[] attrIdsM = {16843015, 2130968770, 2130968780, 2130968781};
    public static final int[] emptyAttrsN = {};
    public static final int[] emptyAttrsO = {};
    public static final int[] attrIdsP = {16843436, 16843437};
    public static final int[] attrIdsQ = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] emptyAttrsR = {};
    public static final int[] emptyAttrsS = {};
    public static final int[] attrIdsT = {16843126, 16843465, 2130969621};
    public static final int[] attrIdsU = {2130969623, 2130969630};
    public static final int[] emptyAttrsV = {};
    /**
     * 16843126 also appears in attrIdsT, but the two arrays are independent and the id sits at a
     * different position in each.
     */
    public static final int[] attrIdsW = {16842930, 16843126, 16843131, 16843362, 2130969668};
    public static final int[] emptyAttrsX = {};
    public static final int[] emptyAttrsY = {};
    public static final int[] emptyAttrsZ = {};
    public static final int[] attrIdsAa = {16842752, 16842970, 2130969625, 2130969628, 2130969985};
    public static final int[] attrIdsBb = {16842964, 2130968704, 2130968705};
    public static final int[] attrIdsCc = {16842960, 16842994, 16842995};
}
