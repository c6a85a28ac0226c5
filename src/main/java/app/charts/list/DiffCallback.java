/*
 * Decides item identity and content equality for list diffing: kind 0 compares ProjectOrChart rows
 * and any other kind compares PaletteEntity rows, with identity taken from ids and content from
 * equals.
 */
package app.charts.list;

import app.chart.PaletteEntity;
import app.chart.ProjectOrChart;
import app.chart.ProjectView;
import app.chart.ChartEntity;

import recycler.ItemComparator;

import support.Intrinsics;

public final class DiffCallback extends ItemComparator {
    /**
     * 0 selects ProjectOrChart comparison; every other value treats both items as PaletteEntity.
     */
    public final int kind;

    public DiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ProjectOrChart projectOrChart = (ProjectOrChart) obj;
                ProjectOrChart projectOrChart2 = (ProjectOrChart) obj2;
                Intrinsics.checkNotNullParameter(projectOrChart, "oldItem");
                Intrinsics.checkNotNullParameter(projectOrChart2, "newItem");
                ChartEntity chartEntity = projectOrChart.chart;
                ChartEntity chartEntity2;
                // Charts match by id when both sides have one; otherwise the items are compared by
                // project id.
                if (chartEntity != null && (chartEntity2 = projectOrChart2.chart) != null) {
                    return chartEntity.id == chartEntity2.id;
                }
                ProjectView projectView = projectOrChart.project;
                // Example: an old chart-only item against a new item with no chart falls through
                // to here and, having no project, is reported as a different item.
                if (projectView == null) {
                    return false;
                }
                ProjectView projectView2 = projectOrChart2.project;
                return projectView2 != null && projectView.projectId == projectView2.projectId;
            default:
                PaletteEntity paletteEntity = (PaletteEntity) obj;
                PaletteEntity paletteEntity2 = (PaletteEntity) obj2;
                Intrinsics.checkNotNullParameter(paletteEntity, "oldItem");
                Intrinsics.checkNotNullParameter(paletteEntity2, "newItem");
                return paletteEntity.id == paletteEntity2.id;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ProjectOrChart oldItem = (ProjectOrChart) obj;
                ProjectOrChart newItem = (ProjectOrChart) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Full equality decides whether an item that kept its identity must be rebound.
                return oldItem.equals(newItem);
            default:
                PaletteEntity oldPalette = (PaletteEntity) obj;
                PaletteEntity newPalette = (PaletteEntity) obj2;
                Intrinsics.checkNotNullParameter(oldPalette, "oldItem");
                Intrinsics.checkNotNullParameter(newPalette, "newItem");
                return oldPalette.equals(newPalette);
        }
    }
}
