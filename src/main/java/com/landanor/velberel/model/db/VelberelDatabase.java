package com.landanor.velberel.model.db;

import app.chart.ChartDao;
import app.chart.NoteDao;
import app.chart.PrefsEditor;
import app.chart.StateHolder;
import app.chart.TaggedAdapter;

import app.database.live.r_2;

/**
 * Defines the Room Database that houses the application's persistent data
 */
public abstract class VelberelDatabase extends r_2 {

    /**
     * Each accessor returns one DAO. VelberelDatabase_Impl creates it on the first call and
     * returns the same instance after that.
     */
    public abstract ChartDao chartDao();
    public abstract StateHolder projectDao();
    public abstract NoteDao chartNoteDao();
    public abstract PrefsEditor paletteDao();
    public abstract TaggedAdapter stitchMarkerDao();

    /** The note DAO under the name the Kotlin callers use. */
    public NoteDao noteDao() {
        return chartNoteDao();
    }

    /**
     * The stitch-marker DAO. The generated accessor names are swapped: projectDao() returns the
     * stitch-marker DAO (StateHolder) and stitchMarkerDao() the project DAO (TaggedAdapter kind 0).
     */
    public StateHolder markerDao() {
        return projectDao();
    }

}
