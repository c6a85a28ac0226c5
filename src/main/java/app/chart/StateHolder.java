package app.chart;

import com.landanor.velberel.model.db.VelberelDatabase;

/**
 * R8 gave one name to several classes. The database role (written here) is the stitch-marker DAO
 * implementation: primary is the database, secondary the insert adapter, tertiary the delete
 * adapter, as RepositoryTask and QueryCallable read them. The chart-preview renderer and the
 * knitting binding variable use the same name for other roles.
 */
public class StateHolder extends StitchMarkerDao {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public StateHolder(VelberelDatabase database) {
        this.database = database;
        this.primary = database;
        this.secondary = new EntityInsertAdapter(database, 3);
        this.tertiary = new EntityDeleteUpdateAdapter(database, 6);
    }

    // for PREVIEW: the chart-preview renderer role (chart/preview/StitchPreviewRenderer.kt): primary is
    // the stitch sprites, secondary the cell size, tertiary the HSV scratch array.
    public StateHolder(android.content.Context context) {
        chart.preview.StitchPreviewRendererKt.initRenderer(this, context);
    }
}
