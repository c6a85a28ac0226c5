/*
 * Each instance carries a start version, an end version and a step code, and a(db) hands the SQL
 * for that step to db.j. The constants chain versions 1 through 10. The step code, not the version
 * pair, picks the switch case. The 8→9 migration uses step 8, which falls to the default branch
 * that creates chart_note. The 9→10 migration uses step 0, which rewrites rows of that table, so
 * it needs 8→9 to have run first.
 */
package app.chart;

/** Schema migrations; step selects which change between the two versions is applied. */
public final class ChartMigration extends x2.a_2 {
    public static final ChartMigration MIGRATION_9_10 = new ChartMigration(9, 10, 0);
    public static final ChartMigration MIGRATION_1_2 = new ChartMigration(1, 2, 1);
    public static final ChartMigration MIGRATION_2_3 = new ChartMigration(2, 3, 2);
    public static final ChartMigration MIGRATION_3_4 = new ChartMigration(3, 4, 3);
    public static final ChartMigration MIGRATION_4_5 = new ChartMigration(4, 5, 4);
    public static final ChartMigration MIGRATION_5_6 = new ChartMigration(5, 6, 5);
    public static final ChartMigration MIGRATION_6_7 = new ChartMigration(6, 7, 6);
    public static final ChartMigration MIGRATION_7_8 = new ChartMigration(7, 8, 7);
    public static final ChartMigration MIGRATION_8_9 = new ChartMigration(8, 9, 8);
    /**
     * Selects the switch case in a: values 0 through 7 each have their own case, and any other
     * value runs the default.
     */
    public final int step;

    public ChartMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public final void a(D2.c_2 db) {
        switch (this.step) {
            case 0:
                // Flips each note's row within its chart, using new row = (height - 1) - row. With
                // height 10, a note on row 2 moves to row 7 and one on row 9 moves to row 0. The
                // EXISTS guard leaves notes whose chartId matches no chart untouched. Without it,
                // the subquery would give NULL for those notes, which the NOT NULL row column
                // rejects.
                db.j("UPDATE `chart_note` SET `row` = (\n        SELECT height - 1\n        FROM `chart`\n        WHERE `chart`.id = `chart_note`.chartId\n    ) - `row`\nWHERE EXISTS (\n        SELECT height\n        FROM `chart`\n        WHERE `chart`.id = `chart_note`.chartId\n    )");
                break;
            case 1:
                db.j("CREATE TABLE IF NOT EXISTS `palette` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `content` BLOB NOT NULL, `lastUsedTime` INTEGER NOT NULL)");
                break;
            case 2:
                db.j("CREATE TABLE IF NOT EXISTS `stats` (\n    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    `eventType` INTEGER NOT NULL,\n    `chartId` INTEGER NOT NULL,\n    `rowIndex` INTEGER NOT NULL,\n    `timestamp` INTEGER NOT NULL\n)");
                db.j("ALTER TABLE `chart` ADD COLUMN `isEmbeddedChart` INTEGER NOT NULL DEFAULT 0");
                db.j("ALTER TABLE `palette` ADD COLUMN `name` TEXT");
                db.j("UPDATE `chart` SET `isEmbeddedChart` = 0");
                break;
            case 3:
                db.j("ALTER TABLE `chart` ADD COLUMN `knittingStyle` INTEGER NOT NULL DEFAULT 0");
                break;
            case 4:
                db.j("ALTER TABLE `chart` ADD COLUMN `rowGuidelines` BLOB");
                db.j("ALTER TABLE `chart` ADD COLUMN `colGuidelines` BLOB");
                break;
            case 5:
                // Removes the stats table that step 2 created.
                db.j("DROP TABLE IF EXISTS `stats`");
                break;
            case 6:
                db.j("ALTER TABLE `chart` ADD COLUMN `zoomLevel` INTEGER NOT NULL DEFAULT -1");
                break;
            case 7:
                db.j("ALTER TABLE `chart` ADD COLUMN `projectId` INTEGER");
                db.j("CREATE TABLE IF NOT EXISTS `project` (\n    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    `name` TEXT NOT NULL,\n    `lastModifiedTime` INTEGER NOT NULL\n)");
                break;
            default:
                db.j("CREATE TABLE IF NOT EXISTS `chart_note` (\n    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    `chartId` INTEGER NOT NULL,\n    `row` INTEGER NOT NULL,\n    `content` TEXT NOT NULL\n)");
                db.j("CREATE INDEX IF NOT EXISTS `idx_chart_node_chartId` ON `chart_note` (`chartId`)");
                break;
        }
    }
}
