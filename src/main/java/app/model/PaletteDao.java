package app.model;

/** The palette DAO as its callers type it; app.chart.PrefsEditor is the implementation. */
public abstract class PaletteDao {
    public final w2.r_2 database;

    protected PaletteDao(w2.r_2 database) {
        this.database = database;
    }
}
