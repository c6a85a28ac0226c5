/*
 * Implements the chart database by declaring its five tables, building the open helper and handing
 * out one instance of each DAO. d() passes the table names with empty shadow and view maps, and
 * e() builds the helper from the configuration through a SchemaDelegate and a ChartTransaction. f
 * and h report no auto-migrations, and i lists each DAO class with no type converters. Each
 * accessor creates its DAO lazily with double-checked locking on this database, so every caller
 * gets the same instance.
 */
package com.landanor.velberel.model.db;

import app.actions.ChartTransaction;

import B.a_2;

import C2.c_2;

import app.chart.ChartDao;
import app.chart.EntityDeleteUpdateAdapter;
import storage.EntityInsertAdapter;
import app.chart.NoteDao;
import app.chart.PrefsEditor;
import app.chart.SchemaDelegate;
import storage.SharedStatement;
import app.chart.StateHolder;
import app.chart.TaggedAdapter;

import android.content.Context;

import g6.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.live.d_2;
import app.database.live.m_2;

public final class VelberelDatabase_Impl extends VelberelDatabase {
   /**
    * volatile lets the unlocked fast path in each accessor see a DAO reference that another thread
    * published from inside its synchronized block.
    */
   public volatile ChartDao chartDaoInstance;
   public volatile StateHolder projectDaoInstance;
   public volatile NoteDao chartNoteDaoInstance;
   public volatile PrefsEditor paletteDaoInstance;
   public volatile TaggedAdapter stitchMarkerDaoInstance;

   @Override
   public final m_2 d() {
      // No shadow tables or view dependencies are declared; only the five table names go to m_2.
      HashMap<String, String> shadow = new HashMap<>(0);
      HashMap<String, Set<String>> view = new HashMap<>(0);
      return new m_2(this, shadow, view, new String[]{"chart", "stitch_marker", "palette", "project", "chart_note"});
   }

   @Override
   public final c_2 e(d_2 config) {
      a_2 _openCallback = new a_2(config, new SchemaDelegate(this), "dcf1bc58807b2b26d2c602f9a3a4d1fa", "d924d39ff4cc5c716d020018af006551");
      Context context = config.a;
      j_2.e(context, "context");
      // config.c builds the helper from a ChartTransaction that wraps the non-null context,
      // config.b and the open callback, and e returns that helper unchanged.
      ChartTransaction configuration = new ChartTransaction(context, config.b, _openCallback, false);
      return config.c.b(configuration);
   }

   @Override
   public final List f(LinkedHashMap autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final Set h() {
      return new HashSet<>();
   }

   @Override
   public final Map i() {
      // All five DAO classes appear as keys, each with an empty list.
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(ChartDao.class, Collections.emptyList());
      _typeConvertersMap.put(StateHolder.class, Collections.emptyList());
      _typeConvertersMap.put(PrefsEditor.class, Collections.emptyList());
      _typeConvertersMap.put(TaggedAdapter.class, Collections.emptyList());
      _typeConvertersMap.put(NoteDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final ChartDao chartDao() {
      // If two threads both see null here, they enter the lock in turn; the second finds the field
      // set at the re-check and returns the first thread's instance, so only one ChartDao is ever
      // created.
      if (this.chartDaoInstance != null) {
         return this.chartDaoInstance;
      } else {
         synchronized (this) {
            if (this.chartDaoInstance == null) {
               this.chartDaoInstance = new ChartDao(this);
            }

            return this.chartDaoInstance;
         }
      }
   }

   @Override
   public final StateHolder projectDao() {
      if (this.projectDaoInstance != null) {
         return this.projectDaoInstance;
      } else {
         synchronized (this) {
            if (this.projectDaoInstance == null) {
               this.projectDaoInstance = new StateHolder(this);
            }

            return this.projectDaoInstance;
         }
      }
   }

   @Override
   public final NoteDao chartNoteDao() {
      if (this.chartNoteDaoInstance != null) {
         return this.chartNoteDaoInstance;
      } else {
         synchronized (this) {
            if (this.chartNoteDaoInstance == null) {
               // NoteDao is built with its no-argument constructor, and its fields are filled in
               // here before the volatile field is written, so no thread sees a half-wired DAO
               // through the fast path.
               NoteDao dao = new NoteDao();
               // Chained assignments make each pair share one object: database and db are this
               // database, updateAdapter and insertionAdapter share the kind-2 adapter,
               // deleteAdapter and writeAdapter share the kind-3 adapter, and sharedStatement and
               // byIdStatement share one SharedStatement.
               dao.database = dao.db = this;
               dao.insertAdapter = new EntityInsertAdapter(this, 1);
               dao.updateAdapter = dao.insertionAdapter = new EntityDeleteUpdateAdapter(this, 2);
               dao.deleteAdapter = dao.writeAdapter = new EntityDeleteUpdateAdapter(this, 3);
               dao.sharedStatement = dao.byIdStatement = new SharedStatement(this, 0);
               this.chartNoteDaoInstance = dao;
            }

            return this.chartNoteDaoInstance;
         }
      }
   }

   @Override
   public final PrefsEditor paletteDao() {
      if (this.paletteDaoInstance != null) {
         return this.paletteDaoInstance;
      } else {
         synchronized (this) {
            if (this.paletteDaoInstance == null) {
               this.paletteDaoInstance = new PrefsEditor(this);
            }

            return this.paletteDaoInstance;
         }
      }
   }

   @Override
   public final TaggedAdapter stitchMarkerDao() {
      if (this.stitchMarkerDaoInstance != null) {
         return this.stitchMarkerDaoInstance;
      } else {
         synchronized (this) {
            if (this.stitchMarkerDaoInstance == null) {
               // This accessor follows the same double-checked pattern as the others, with
               // TaggedAdapter built with index 0 ahead of the database.
               this.stitchMarkerDaoInstance = new TaggedAdapter(0, this);
            }

            return this.stitchMarkerDaoInstance;
         }
      }
   }
}
