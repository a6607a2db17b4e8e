/*
 * Declares one shared SearchMigration for each consecutive schema version step, from 1-to-2 up to
 * 24-to-25. Each is built from its start version, an end version one higher, and a third integer.
 * Each end version is the next step's start version, so the 24 instances form an unbroken chain
 * from version 1 to version 25.
 */
package ads.database.schema;

/**
 * Abstract and without constructors or methods, so it cannot be instantiated directly and only
 * holds these constants.
 */
public abstract class Migrations {
    /**
     * Across the 24 steps the third argument takes each value from 0 to 23 exactly once: 1-to-2
     * gets 10, 2-to-3 through 9-to-10 get 16 to 23, 10-to-11 through 19-to-20 get 0 to 9, and the
     * last five steps get 11 to 15.
     */
    public static final SearchMigration migration1To2 = new SearchMigration(1, 2, 10);
    public static final SearchMigration migration2To3 = new SearchMigration(2, 3, 16);
    public static final SearchMigration migration3To4 = new SearchMigration(3, 4, 17);
    public static final SearchMigration migration4To5 = new SearchMigration(4, 5, 18);
    public static final SearchMigration migration5To6 = new SearchMigration(5, 6, 19);
    public static final SearchMigration migration6To7 = new SearchMigration(6, 7, 20);
    public static final SearchMigration migration7To8 = new SearchMigration(7, 8, 21);
    public static final SearchMigration migration8To9 = new SearchMigration(8, 9, 22);
    public static final SearchMigration migration9To10 = new SearchMigration(9, 10, 23);
    public static final SearchMigration migration10To11 = new SearchMigration(10, 11, 0);
    public static final SearchMigration migration11To12 = new SearchMigration(11, 12, 1);
    public static final SearchMigration migration12To13 = new SearchMigration(12, 13, 2);
    public static final SearchMigration migration13To14 = new SearchMigration(13, 14, 3);
    public static final SearchMigration migration14To15 = new SearchMigration(14, 15, 4);
    public static final SearchMigration migration15To16 = new SearchMigration(15, 16, 5);
    public static final SearchMigration migration16To17 = new SearchMigration(16, 17, 6);
    public static final SearchMigration migration17To18 = new SearchMigration(17, 18, 7);
    public static final SearchMigration migration18To19 = new SearchMigration(18, 19, 8);
    public static final SearchMigration migration19To20 = new SearchMigration(19, 20, 9);
    public static final SearchMigration migration20To21 = new SearchMigration(20, 21, 11);
    public static final SearchMigration migration21To22 = new SearchMigration(21, 22, 12);
    public static final SearchMigration migration22To23 = new SearchMigration(22, 23, 13);
    public static final SearchMigration migration23To24 = new SearchMigration(23, 24, 14);
    public static final SearchMigration migration24To25 = new SearchMigration(24, 25, 15);
}
