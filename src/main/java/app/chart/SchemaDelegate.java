package app.chart;


import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import A2.a_2;
import A2.b_2;
import A2.d_2;
import A2.e_2;

import D2.c_2;

import H.j_2;

import R2.h;

import h4.G_2;

import app.database.live.r_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * variant and database are final and are set only in the two constructors, so variant is 0 or 1
 * for the object's whole life, and every switch below sees one of those two values.
 */
public final class SchemaDelegate extends J4.e_2 {
  // 0 for the chart database, 1 for the WorkManager database
  public final int variant;
  /**
   * For variant 0 this holds the instance given to the first constructor. That is why variant-0
   * branches can cast it back to that class without a ClassCastException, while variant 1 uses it
   * as r_2 directly.
   */
  public final r_2 database;

  /**
   * Variant 0, the chart layout. The argument is stored in an r_2 field, so its class has to be an
   * r_2 subtype for this to compile.
   */
  public SchemaDelegate(VelberelDatabase_Impl impl_) {
    super (10, 3);
    variant = 0;
    database = impl_;
  }

  /**
   * Variant 1, the work layout whose mismatch messages name androidx.work model classes. It
   * differs from the first constructor in the first superclass argument (12 against 10) and in
   * accepting any r_2.
   */
  public SchemaDelegate(r_2 impl_) {
    super (12, 3);
    variant = 1;
    database = impl_;
  }

  /**
   * Each statement uses IF NOT EXISTS, so passing the set again over existing tables leaves them
   * as they are. INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row, whose
   * identity_hash is overwritten each time with this variant's literal string.
   */
  @Override
  public final void a(c_2 connection) {
    // There is no default branch, so any other value would pass no statements; the constructors
    // only ever set 0 or 1.
    switch (variant) {
    case 0:
      // Column names, types and NOT NULL flags here are mirrored one for one by the a_2 entries
      // for chart in k(). For example, `name` TEXT without NOT NULL pairs with the false last
      // argument of k()'s name entry.
      connection.j("CREATE TABLE IF NOT EXISTS `chart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `content` BLOB NOT NULL, `palette` BLOB NOT NULL, `currentRow` INTEGER NOT NULL, `rowRepeatCount` INTEGER NOT NULL, `totalRowCount` INTEGER NOT NULL, `knittingStyle` INTEGER NOT NULL, `rowGuidelines` BLOB, `colGuidelines` BLOB, `isEmbeddedChart` INTEGER NOT NULL, `lastAccessedTime` INTEGER NOT NULL, `zoomLevel` INTEGER NOT NULL, `projectId` INTEGER)");
      connection.j("CREATE TABLE IF NOT EXISTS `stitch_marker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chartId` INTEGER NOT NULL, `row` INTEGER NOT NULL, `column` INTEGER NOT NULL, `style` INTEGER NOT NULL)");
      connection.j("CREATE TABLE IF NOT EXISTS `palette` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` BLOB NOT NULL, `name` TEXT, `lastUsedTime` INTEGER NOT NULL)");
      connection.j("CREATE TABLE IF NOT EXISTS `project` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lastModifiedTime` INTEGER NOT NULL)");
      connection.j("CREATE TABLE IF NOT EXISTS `chart_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chartId` INTEGER NOT NULL, `row` INTEGER NOT NULL, `content` TEXT NOT NULL)");
      // The index keeps the spelling idx_chart_node_chartId. k() expects exactly this name, so
      // renaming it in only one place makes the expected description and this SQL disagree.
      connection.j("CREATE INDEX IF NOT EXISTS `idx_chart_node_chartId` ON `chart_note` (`chartId`)");
      connection.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      connection.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcf1bc58807b2b26d2c602f9a3a4d1fa')");
      break;
    case 1:
      // Dependency is created before the WorkSpec table it references. SQLite accepts a foreign
      // key to a table that does not exist yet, because the reference is only resolved when rows
      // are written.
      connection.j("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
      connection.j("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
      connection.j("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
      // Every other work table has a foreign key on this TEXT id, declared ON UPDATE CASCADE ON
      // DELETE CASCADE. Once foreign keys are enabled, deleting or changing one WorkSpec id
      // therefore reaches the matching rows in Dependency, WorkTag, SystemIdInfo, WorkName and
      // WorkProgress.
      connection.j("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
      connection.j("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
      connection.j("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
      connection.j("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
      connection.j("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
      connection.j("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
      connection.j("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
      connection.j("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
      connection.j("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
      // Preference, like WorkSpec, declares no foreign key. Its long_value column is nullable,
      // matching the false flag in k().
      connection.j("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
      connection.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      connection.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
      break;
    }
  }

  /**
   * Drops every table that a() creates for the same variant; room_master_table is not touched. IF
   * EXISTS makes each drop a no-op when the table is missing, so this can run on a partly built
   * database.
   */
  @Override
  public final void b(c_2 connection) {
    switch (variant) {
    case 0: {
      connection.j("DROP TABLE IF EXISTS `chart`");
      connection.j("DROP TABLE IF EXISTS `stitch_marker`");
      connection.j("DROP TABLE IF EXISTS `palette`");
      connection.j("DROP TABLE IF EXISTS `project`");
      // Dropping chart_note also removes idx_chart_node_chartId, since SQLite drops a table's
      // indexes with it, so no separate DROP INDEX is needed.
      connection.j("DROP TABLE IF EXISTS `chart_note`");
      int i = 0;
      ArrayList<h> list = ((VelberelDatabase_Impl) database).g;
      if (list != null) { for (int size = list.size(); i<size; i++) list.get(i); }
      break;
    }
    case 1: {
      connection.j("DROP TABLE IF EXISTS `Dependency`");
      connection.j("DROP TABLE IF EXISTS `WorkSpec`");
      connection.j("DROP TABLE IF EXISTS `WorkTag`");
      connection.j("DROP TABLE IF EXISTS `SystemIdInfo`");
      connection.j("DROP TABLE IF EXISTS `WorkName`");
      connection.j("DROP TABLE IF EXISTS `WorkProgress`");
      connection.j("DROP TABLE IF EXISTS `Preference`");
      int i = 0;
      ArrayList<h> list = database.g;
      if (list != null) { for (int size = list.size(); i<size; i++) list.get(i); }
      break;
    }
    }
  }

  @Override
  public final void h(c_2 connection) {
    switch (variant) {
    case 0: {
      int i = 0;
      ArrayList<h> list = ((VelberelDatabase_Impl) database).g;
      if (list != null) { for (int size = list.size(); i<size; i++) list.get(i); }
      break;
    }
    case 1: {
      int i = 0;
      ArrayList<h> list = database.g;
      if (list != null) { for (int size = list.size(); i<size; i++) list.get(i); }
      break;
    }
    }
  }

  /**
   * The steps run in a fixed order. The connection is stored in the database's field a first, so
   * that field already holds it when database.k and the h.a calls run. A null g skips the loop,
   * and an empty g makes no calls.
   */
  @Override
  public final void i(c_2 connection) {
    switch (variant) {
    case 0: {
      ((VelberelDatabase_Impl) database).a = connection;
      ((VelberelDatabase_Impl) database).k(connection);
      int i = 0;
      ArrayList<h> list = ((VelberelDatabase_Impl) database).g;
      // getClass() throws a NullPointerException on a null entry before h.a runs. The element
      // itself is not passed on, so h.a gets the same connection for every entry.
      if (list != null) { for (int size = list.size(); i<size; i++) { list.get(i).getClass(); h.a(connection); } }
      break;
    }
    case 1: {
      r_2 roomDatabase_ = database;
      int i = 0;
      roomDatabase_.a = connection;
      connection.j("PRAGMA foreign_keys = ON");
      database.k(connection);
      int j = 0;
      ArrayList<h> list = database.g;
      // This reads through database.g rather than the local list, but both refer to the same list
      // here. The number of h.a calls is the size taken before the loop.
      if (list != null) { for (int size = list.size(); j<size; j++) { database.g.get(j); h.a(connection); } }
      break;
    }
    }
  }

  /**
   * Both variants make the same single call, j_2.i with the connection, so the switch does not
   * change the outcome.
   */
  @Override
  public final void j(c_2 connection) throws IOException {
    switch (variant) {
    case 0: j_2.i(connection); break;
    case 1: j_2.i(connection); break;
    }
  }

  /**
   * Checks tables in the order a() creates them and returns at the first mismatch, so the message
   * names only one table even when several differ. For each table it builds an e_2 from the name,
   * a map from column name to a_2, a set of b_2 mirroring the FOREIGN KEY clauses and a set of d_2
   * for the indexes. That e_2 is compared by equals with e_2.a(connection, name). If every table
   * matches, the result is G_2(true, null).
   */
  @Override
  public final G_2 k(c_2 connection) throws IOException {
    switch (variant) {
    case 0: {
      // Initial capacities follow the column counts: 16 for chart, then 5, 4, 3 and 4 for the
      // other four tables.
      HashMap<String, a_2> map = new HashMap<>(16);
      // The first int of each a_2 follows the column's place in its table's PRIMARY KEY: 1 for the
      // key column and 0 for the rest. The type string and last boolean repeat a()'s declared type
      // and NOT NULL. So id, an INTEGER NOT NULL key, becomes (1, 1, "id", "INTEGER", null, true).
      map.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
      map.put("name", new a_2(0, 1, "name", "TEXT", null, false));
      map.put("width", new a_2(0, 1, "width", "INTEGER", null, true));
      map.put("height", new a_2(0, 1, "height", "INTEGER", null, true));
      map.put("content", new a_2(0, 1, "content", "BLOB", null, true));
      map.put("palette", new a_2(0, 1, "palette", "BLOB", null, true));
      map.put("currentRow", new a_2(0, 1, "currentRow", "INTEGER", null, true));
      map.put("rowRepeatCount", new a_2(0, 1, "rowRepeatCount", "INTEGER", null, true));
      map.put("totalRowCount", new a_2(0, 1, "totalRowCount", "INTEGER", null, true));
      map.put("knittingStyle", new a_2(0, 1, "knittingStyle", "INTEGER", null, true));
      map.put("rowGuidelines", new a_2(0, 1, "rowGuidelines", "BLOB", null, false));
      map.put("colGuidelines", new a_2(0, 1, "colGuidelines", "BLOB", null, false));
      map.put("isEmbeddedChart", new a_2(0, 1, "isEmbeddedChart", "INTEGER", null, true));
      map.put("lastAccessedTime", new a_2(0, 1, "lastAccessedTime", "INTEGER", null, true));
      map.put("zoomLevel", new a_2(0, 1, "zoomLevel", "INTEGER", null, true));
      map.put("projectId", new a_2(0, 1, "projectId", "INTEGER", null, false));
      // chart declares no foreign keys and no indexes in a(), so both sets stay empty.
      HashSet<b_2> set = new HashSet<>(0);
      HashSet<d_2> set2 = new HashSet<>(0);
      e_2 autoMigrationResult_ = new e_2("chart", map, set, set2);
      e_2 info_ = e_2.a(connection, "chart");
      // The failure text is the table name with its entity class in parentheses, then an Expected
      // line followed by the built e_2, then a Found line followed by the e_2 from the connection.
      // Each e_2 appears in its string form.
      if (!autoMigrationResult_.equals(info_)) {
        return new G_2(
            false,
            "chart(com.landanor.velberel.model.db.ChartEntity).\n"
                + " Expected:\n"
                + autoMigrationResult_
                + "\n"
                + " Found:\n"
                + info_);
      }
      HashMap<String, a_2> map2 = new HashMap<>(5);
      map2.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
      map2.put("chartId", new a_2(0, 1, "chartId", "INTEGER", null, true));
      map2.put("row", new a_2(0, 1, "row", "INTEGER", null, true));
      map2.put("column", new a_2(0, 1, "column", "INTEGER", null, true));
      map2.put("style", new a_2(0, 1, "style", "INTEGER", null, true));
      HashSet<b_2> set3 = new HashSet<>(0);
      HashSet<d_2> set4 = new HashSet<>(0);
      e_2 autoMigrationResult_2 = new e_2("stitch_marker", map2, set3, set4);
      e_2 info_2 = e_2.a(connection, "stitch_marker");
      if (!autoMigrationResult_2.equals(info_2)) {
        return new G_2(
            false,
            "stitch_marker(com.landanor.velberel.model.db.StitchMarkerEntity).\n"
                + " Expected:\n"
                + autoMigrationResult_2
                + "\n"
                + " Found:\n"
                + info_2);
      }
      HashMap<String, a_2> map3 = new HashMap<>(4);
      map3.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
      map3.put("content", new a_2(0, 1, "content", "BLOB", null, true));
      map3.put("name", new a_2(0, 1, "name", "TEXT", null, false));
      map3.put("lastUsedTime", new a_2(0, 1, "lastUsedTime", "INTEGER", null, true));
      HashSet<b_2> set5 = new HashSet<>(0);
      HashSet<d_2> set6 = new HashSet<>(0);
      e_2 autoMigrationResult_3 = new e_2("palette", map3, set5, set6);
      e_2 info_3 = e_2.a(connection, "palette");
      if (!autoMigrationResult_3.equals(info_3)) {
        return new G_2(
            false,
            "palette(com.landanor.velberel.model.db.PaletteEntity).\n"
                + " Expected:\n"
                + autoMigrationResult_3
                + "\n"
                + " Found:\n"
                + info_3);
      }
      HashMap<String, a_2> map4 = new HashMap<>(3);
      map4.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
      map4.put("name", new a_2(0, 1, "name", "TEXT", null, true));
      map4.put("lastModifiedTime", new a_2(0, 1, "lastModifiedTime", "INTEGER", null, true));
      HashSet<b_2> set7 = new HashSet<>(0);
      HashSet<d_2> set8 = new HashSet<>(0);
      e_2 autoMigrationResult_4 = new e_2("project", map4, set7, set8);
      e_2 info_4 = e_2.a(connection, "project");
      if (!autoMigrationResult_4.equals(info_4)) {
        return new G_2(
            false,
            "project(com.landanor.velberel.model.db.ProjectEntity).\n"
                + " Expected:\n"
                + autoMigrationResult_4
                + "\n"
                + " Found:\n"
                + info_4);
      }
      HashMap<String, a_2> map5 = new HashMap<>(4);
      map5.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
      map5.put("chartId", new a_2(0, 1, "chartId", "INTEGER", null, true));
      map5.put("row", new a_2(0, 1, "row", "INTEGER", null, true));
      map5.put("content", new a_2(0, 1, "content", "TEXT", null, true));
      HashSet<b_2> set9 = new HashSet<>(0);
      // chart_note is the only table of this layout with an index, the one a() creates on chartId.
      // This d_2 form also carries false and an ASC order list, unlike the two-argument d_2 used
      // for the work tables.
      HashSet<d_2> set10 = new HashSet<>(1);
      set10.add(new d_2("idx_chart_node_chartId", false, Arrays.asList("chartId"), Arrays.asList("ASC")));
      e_2 autoMigrationResult_5 = new e_2("chart_note", map5, set9, set10);
      e_2 info_5 = e_2.a(connection, "chart_note");
      if (!autoMigrationResult_5.equals(info_5)) {
        return new G_2(
            false,
            "chart_note(com.landanor.velberel.model.db.ChartNoteEntity).\n"
                + " Expected:\n"
                + autoMigrationResult_5
                + "\n"
                + " Found:\n"
                + info_5);
      }
      // Reached only when all five chart tables matched.
      return new G_2(true, null);
    }
    // Uses default rather than case 1, so any variant other than 0 gets the work-table checks; the
    // constructors only ever set 1.
    default: {
      HashMap<String, a_2> map6 = new HashMap<>(2);
      map6.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
      // prerequisite_id gets key position 2 because it is the second column of PRIMARY
      // KEY(`work_spec_id`, `prerequisite_id`). The same 1 and 2 pattern appears for WorkTag (tag,
      // work_spec_id) and WorkName (name, work_spec_id).
      map6.put("prerequisite_id", new a_2(2, 1, "prerequisite_id", "TEXT", null, true));
      HashSet<b_2> set11 = new HashSet<>(2);
      // There is one b_2 per FOREIGN KEY clause. Each holds the referenced table WorkSpec, the two
      // CASCADE actions from ON UPDATE and ON DELETE, the local column and the referenced id.
      set11.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
      set11.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
      HashSet<d_2> set12 = new HashSet<>(2);
      // Index names and columns must match a()'s CREATE INDEX strings exactly, as with
      // index_Dependency_work_spec_id on work_spec_id.
      set12.add(new d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
      set12.add(new d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
      e_2 autoMigrationResult_6 = new e_2("Dependency", map6, set11, set12);
      e_2 info_6 = e_2.a(connection, "Dependency");
      if (!autoMigrationResult_6.equals(info_6)) {
        return new G_2(
            false,
            "Dependency(androidx.work.impl.model.Dependency).\n"
                + " Expected:\n"
                + autoMigrationResult_6
                + "\n"
                + " Found:\n"
                + info_6);
      }
      HashMap<String, a_2> map7 = new HashMap<>(25);
      // The key column here is TEXT, not INTEGER as in the chart tables. input_merger_class_name,
      // required_network_type and content_uri_triggers are WorkSpec's only nullable columns,
      // matching the three false flags below. The capacity of 25 equals its column count.
      map7.put("id", new a_2(1, 1, "id", "TEXT", null, true));
      map7.put("state", new a_2(0, 1, "state", "INTEGER", null, true));
      map7.put("worker_class_name", new a_2(0, 1, "worker_class_name", "TEXT", null, true));
      map7.put("input_merger_class_name", new a_2(0, 1, "input_merger_class_name", "TEXT", null, false));
      map7.put("input", new a_2(0, 1, "input", "BLOB", null, true));
      map7.put("output", new a_2(0, 1, "output", "BLOB", null, true));
      map7.put("initial_delay", new a_2(0, 1, "initial_delay", "INTEGER", null, true));
      map7.put("interval_duration", new a_2(0, 1, "interval_duration", "INTEGER", null, true));
      map7.put("flex_duration", new a_2(0, 1, "flex_duration", "INTEGER", null, true));
      map7.put("run_attempt_count", new a_2(0, 1, "run_attempt_count", "INTEGER", null, true));
      map7.put("backoff_policy", new a_2(0, 1, "backoff_policy", "INTEGER", null, true));
      map7.put("backoff_delay_duration", new a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true));
      map7.put("period_start_time", new a_2(0, 1, "period_start_time", "INTEGER", null, true));
      map7.put("minimum_retention_duration", new a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true));
      map7.put("schedule_requested_at", new a_2(0, 1, "schedule_requested_at", "INTEGER", null, true));
      map7.put("run_in_foreground", new a_2(0, 1, "run_in_foreground", "INTEGER", null, true));
      map7.put("out_of_quota_policy", new a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true));
      map7.put("required_network_type", new a_2(0, 1, "required_network_type", "INTEGER", null, false));
      map7.put("requires_charging", new a_2(0, 1, "requires_charging", "INTEGER", null, true));
      map7.put("requires_device_idle", new a_2(0, 1, "requires_device_idle", "INTEGER", null, true));
      map7.put("requires_battery_not_low", new a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true));
      map7.put("requires_storage_not_low", new a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true));
      map7.put("trigger_content_update_delay", new a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
      map7.put("trigger_max_content_delay", new a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
      map7.put("content_uri_triggers", new a_2(0, 1, "content_uri_triggers", "BLOB", null, false));
      // WorkSpec is referenced by other tables but holds no foreign key itself, so this set stays
      // empty while the index set holds its two indexes.
      HashSet<b_2> set13 = new HashSet<>(0);
      HashSet<d_2> set14 = new HashSet<>(2);
      set14.add(new d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
      set14.add(new d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
      e_2 autoMigrationResult_7 = new e_2("WorkSpec", map7, set13, set14);
      e_2 info_7 = e_2.a(connection, "WorkSpec");
      if (!autoMigrationResult_7.equals(info_7)) {
        return new G_2(
            false,
            "WorkSpec(androidx.work.impl.model.WorkSpec).\n"
                + " Expected:\n"
                + autoMigrationResult_7
                + "\n"
                + " Found:\n"
                + info_7);
      }
      HashMap<String, a_2> map8 = new HashMap<>(2);
      map8.put("tag", new a_2(1, 1, "tag", "TEXT", null, true));
      map8.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
      HashSet<b_2> set15 = new HashSet<>(1);
      set15.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
      HashSet<d_2> set16 = new HashSet<>(1);
      set16.add(new d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
      e_2 autoMigrationResult_8 = new e_2("WorkTag", map8, set15, set16);
      e_2 info_8 = e_2.a(connection, "WorkTag");
      if (!autoMigrationResult_8.equals(info_8)) {
        return new G_2(
            false,
            "WorkTag(androidx.work.impl.model.WorkTag).\n"
                + " Expected:\n"
                + autoMigrationResult_8
                + "\n"
                + " Found:\n"
                + info_8);
      }
      HashMap<String, a_2> map9 = new HashMap<>(2);
      // SystemIdInfo has a single-column key, so work_spec_id is position 1 and system_id is 0. It
      // has a foreign key but no index, unlike WorkTag and WorkName.
      map9.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
      map9.put("system_id", new a_2(0, 1, "system_id", "INTEGER", null, true));
      HashSet<b_2> set17 = new HashSet<>(1);
      set17.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
      HashSet<d_2> set18 = new HashSet<>(0);
      e_2 autoMigrationResult_9 = new e_2("SystemIdInfo", map9, set17, set18);
      e_2 info_9 = e_2.a(connection, "SystemIdInfo");
      if (!autoMigrationResult_9.equals(info_9)) {
        return new G_2(
            false,
            "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n"
                + " Expected:\n"
                + autoMigrationResult_9
                + "\n"
                + " Found:\n"
                + info_9);
      }
      HashMap<String, a_2> map10 = new HashMap<>(2);
      map10.put("name", new a_2(1, 1, "name", "TEXT", null, true));
      map10.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
      HashSet<b_2> set19 = new HashSet<>(1);
      set19.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
      HashSet<d_2> set20 = new HashSet<>(1);
      set20.add(new d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
      e_2 autoMigrationResult_10 = new e_2("WorkName", map10, set19, set20);
      e_2 info_10 = e_2.a(connection, "WorkName");
      if (!autoMigrationResult_10.equals(info_10)) {
        return new G_2(
            false,
            "WorkName(androidx.work.impl.model.WorkName).\n"
                + " Expected:\n"
                + autoMigrationResult_10
                + "\n"
                + " Found:\n"
                + info_10);
      }
      HashMap<String, a_2> map11 = new HashMap<>(2);
      // WorkProgress has the same shape as SystemIdInfo: a one-column key on work_spec_id, one
      // cascading foreign key and no index.
      map11.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
      map11.put("progress", new a_2(0, 1, "progress", "BLOB", null, true));
      HashSet<b_2> set21 = new HashSet<>(1);
      set21.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
      HashSet<d_2> set22 = new HashSet<>(0);
      e_2 autoMigrationResult_11 = new e_2("WorkProgress", map11, set21, set22);
      e_2 info_11 = e_2.a(connection, "WorkProgress");
      if (!autoMigrationResult_11.equals(info_11)) {
        return new G_2(
            false,
            "WorkProgress(androidx.work.impl.model.WorkProgress).\n"
                + " Expected:\n"
                + autoMigrationResult_11
                + "\n"
                + " Found:\n"
                + info_11);
      }
      HashMap<String, a_2> map12 = new HashMap<>(2);
      // Preference is keyed by a TEXT key with a nullable long_value, and it has neither foreign
      // keys nor indexes, so both sets are empty.
      map12.put("key", new a_2(1, 1, "key", "TEXT", null, true));
      map12.put("long_value", new a_2(0, 1, "long_value", "INTEGER", null, false));
      HashSet<b_2> set23 = new HashSet<>(0);
      HashSet<d_2> set24 = new HashSet<>(0);
      e_2 autoMigrationResult_12 = new e_2("Preference", map12, set23, set24);
      e_2 info_12 = e_2.a(connection, "Preference");
      if (!autoMigrationResult_12.equals(info_12)) {
        return new G_2(
            false,
            "Preference(androidx.work.impl.model.Preference).\n"
                + " Expected:\n"
                + autoMigrationResult_12
                + "\n"
                + " Found:\n"
                + info_12);
      }
      // Reached only when all seven work tables matched.
      return new G_2(true, null);
    }
    }
  }
}
