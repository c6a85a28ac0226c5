package app.chart;

import android.database.Cursor;

import java.util.List;

/** Maps the rows of a query cursor to entities (the paging source's convertRows). */
public interface CursorRowMapper {
    List map(Cursor cursor);
}
