package app.model;

import app.chart.ProjectOrChartPagingSource;
import app.sqlite.PooledQuery;

import com.landanor.velberel.model.db.VelberelDatabase_Impl;

/** The palette-list paging source under the name the palette list builds it by. */
public final class TableQuery extends ProjectOrChartPagingSource {
    public TableQuery(PooledQuery query, VelberelDatabase_Impl database, String[] tables, int kind) {
        super(query, database, tables, kind);
    }
}
