package app.chart;

/** The stitch-marker DAO as its callers type it; StateHolder is the implementation. */
public abstract class StitchMarkerDao {
    public w2.r_2 database;
}
