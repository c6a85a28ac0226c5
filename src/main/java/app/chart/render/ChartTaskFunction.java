/*
 * Packs several unrelated zero-argument actions into one Function0: invoke casts target to the
 * type the chosen kind expects, so a target of another type fails with ClassCastException. Some
 * kinds act and return Unit: redrawing a ChartDrawable, finishing the settings activity, or
 * updating a region editor's selection. The others return a value: a list fragment's chart entity
 * argument, a ChartActionsHost, the main pager view, the target itself, or a
 * ProjectOrChartPagingSource over a Room query. Any kind other than 0 to 7 takes the
 * region-selection branch.
 */
package app.chart.render;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.room.RoomSQLiteQuery;
import androidx.viewpager2.widget.ViewPager2;

import app.chart.ChartEntity;
import app.chart.PrefsEditor;
import app.chart.ProjectOrChartPagingSource;
import app.chart.TaggedAdapter;
import app.charts.list.ChartActionsHost;
import app.charts.list.ChartListFragment;
import app.charts.list.ChartsListFragment;
import app.charts.list.PlatformCompat;
import app.chart.edit.RegionEditorFragment;
import app.chart.edit.RegionViewModel;
import app.dialog2.LoggerFacade;
import app.editor2.EditorViewModel;
import app.knit.chart.Chart2;
import app.knit.chart.VelberelHelpersKt;
import app.provider.RoomHelper;
import ads.ipc.ArrayUtils;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.model.db.VelberelDatabase_Impl;
import com.landanor.velberel.settings.SettingsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument callback; {@code kind} selects which action runs on {@code target}.
 */
public final class ChartTaskFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ChartTaskFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            // Used by ChartDrawable.draw so that a draw skipped for background rasterizing is
            // requested again.
            case 0:
                ((ChartDrawable) obj).invalidateSelf();
                return unit;
            case 1:
                // Reads the ChartEntity argument. Below API 33 any stored value that is not a
                // ChartEntity counts as missing. A read exception, including null arguments below
                // API 33, is logged with the key, message and expected type. checkNotNull then
                // throws NullPointerException, so this case never returns null.
                Bundle arguments = ((ChartListFragment) obj).getArguments();
                Parcelable chartEntity = null;
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        chartEntity = (Parcelable) PlatformCompat.getChartEntityArg(arguments);
                    } else {
                        Parcelable parcelable2 = arguments.getParcelable("com.landanor.velberel.args.CHART_ENTITY");
                        if (parcelable2 instanceof ChartEntity) {
                            chartEntity = parcelable2;
                        }
                    }
                } catch (Exception e) {
                    Pair[] pairArr = new Pair[3];
                    pairArr[0] = new Pair("key", "com.landanor.velberel.args.CHART_ENTITY");
                    String message = e.getMessage();
                    if (message == null) {
                        message = "null";
                    }
                    pairArr[1] = new Pair("failure", message);
                    String simpleName = Reflection.getOrCreateKotlinClass(ChartEntity.class).getSimpleName();
                    if (simpleName == null) {
                        simpleName = "null";
                    }
                    pairArr[2] = new Pair("expectedType", simpleName);
                    LoggerFacade.sink.logWarning("Failed to read Parcelable", MapsKt.mapOf(pairArr));
                }
                Intrinsics.checkNotNull(chartEntity);
                return (ChartEntity) chartEntity;
            case 2:
                // A new ChartActionsHost wrapping the fragment is created on every call.
                return new ChartActionsHost((ChartsListFragment) obj);
            case 3:
                // Paging source over a union of charts that have no projectId and one summary row
                // per project. NULL columns pad each half to the same column list. ordinal sorts
                // both halves together newest first, charts by lastAccessedTime and projects by
                // lastModifiedTime. The LEFT JOIN keeps projects with no charts, which get
                // COUNT(c.id) = 0.
                TaggedAdapter projectDao = RoomHelper.getDatabase((Application) obj).stitchMarkerDao();
                w2.u_2 projectsQuery = RoomHelper.acquireQuery(0,
                        "\n        SELECT\n            c.id               AS chart_id,\n            c.name             AS chart_name,\n            c.width            AS chart_width,\n            c.height           AS chart_height,\n            c.content          AS chart_content,\n            c.palette          AS chart_palette,\n            c.currentRow       AS chart_currentRow,\n            c.rowRepeatCount   AS chart_rowRepeatCount,\n            c.totalRowCount    AS chart_totalRowCount,\n            c.knittingStyle    AS chart_knittingStyle,\n            c.rowGuidelines    AS chart_rowGuidelines,\n            c.colGuidelines    AS chart_colGuidelines,\n            c.isEmbeddedChart  AS chart_isEmbeddedChart,\n            c.lastAccessedTime AS chart_lastAccessedTime,\n            c.zoomLevel        AS chart_zoomLevel, \n            c.projectId        AS chart_projectId,\n            NULL               AS project_id,\n            NULL               AS project_name,\n            NULL               AS project_lastModifiedTime,\n            NULL               AS project_chartCount,\n            c.lastAccessedTime AS ordinal\n        FROM chart c WHERE c.projectId IS NULL\n        UNION ALL\n        SELECT\n            NULL               AS chart_id,\n            NULL               AS chart_name,\n            NULL               AS chart_width,\n            NULL               AS chart_height,\n            NULL               AS chart_content,\n            NULL               AS chart_palette,\n            NULL               AS chart_currentRow,\n            NULL               AS chart_rowRepeatCount,\n            NULL               AS chart_totalRowCount,\n            NULL               AS chart_knittingStyle,\n            NULL               AS chart_rowGuidelines,\n            NULL               AS chart_colGuidelines,\n            NULL               AS chart_isEmbeddedChart,\n            NULL               AS chart_lastAccessedTime,\n            NULL               AS chart_zoomLevel, \n            NULL               AS chart_projectId,\n            p.id               AS project_id,\n            p.name             AS project_name,\n            p.lastModifiedTime AS project_lastModifiedTime,\n            COUNT(c.id)        AS project_chartCount,\n            p.lastModifiedTime AS ordinal\n        FROM project p\n        LEFT JOIN chart c ON p.id = c.projectId\n        GROUP BY p.id, c.projectId\n        \n        ORDER BY ordinal DESC\n        ");
                // The tables the query reads are passed along with it to the paging source.
                String[] projectTables = {"chart", "project"};
                VelberelDatabase_Impl projectDatabase = (VelberelDatabase_Impl) projectDao.database;
                return new ProjectOrChartPagingSource(projectsQuery, projectDatabase, projectTables, 1);
            case 4:
                ((SettingsActivity) obj).finish();
                return unit;
            case 5:
                // findViewById returns null when that id is not in the activity's layout.
                return (ViewPager2) ((MainActivity) obj).findViewById(R.id.main_activity_velberel_pager);
            case 6:
                return obj;
            case 7:
                // Paging source over all palettes, most recently used first.
                PrefsEditor paletteDao = RoomHelper.getDatabase((Context) obj).paletteDao();
                w2.u_2 paletteQuery = RoomHelper.acquireQuery(0, "SELECT * FROM palette ORDER BY lastUsedTime DESC");
                String[] paletteTables = {"palette"};
                VelberelDatabase_Impl paletteDatabase = (VelberelDatabase_Impl) paletteDao.database;
                return new ProjectOrChartPagingSource(paletteQuery, paletteDatabase, paletteTables, 0);
            default:
                // Replaces the editor selection with the chart content inside the chosen region.
                // Nothing happens when the chart or region is unset or the region is empty. The
                // region is copied before clampToBounds, so the Rect held by the view model is
                // left unchanged.
                RegionEditorFragment regionEditorFragment = (RegionEditorFragment) obj;
                RegionViewModel viewModel2 = regionEditorFragment.getViewModel2();
                EditorViewModel viewModel = regionEditorFragment.getViewModel();
                Chart2 chart2 = (Chart2) viewModel.chartState.getValue();
                if (chart2 != null) {
                    Rect rect = (Rect) viewModel2.region.getValue();
                    if (rect != null) {
                        Rect rect2 = null;
                        if (!rect.isEmpty()) {
                            rect2 = rect;
                        }
                        if (rect2 != null) {
                            Rect rect3 = new Rect(rect2);
                            ArrayUtils.clampToBounds(chart2, rect3);
                            viewModel.selection.setValue(VelberelHelpersKt.renderRegion(chart2, rect3));
                        }
                    }
                }
                return unit;
        }
    }
}
