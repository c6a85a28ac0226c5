/*
 * Holds one item that may carry a project, a chart, both or neither, since either field may be
 * null; equality and hashing cover both fields.
 */
package app.chart;

public final class ProjectOrChart {
    public final ProjectView project;
    public final ChartEntity chart;

    public ProjectOrChart(ProjectView project, ChartEntity chart) {
        this.project = project;
        this.chart = chart;
    }

    @Override
    public final String toString() {
        return "ProjectOrChart(project=" + this.project + ", chart=" + this.chart + ")";
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so an item with both fields null hashes to 0, and an item with
        // only a project hashes to the project's hash times 31.
        return ((this.project == null ? 0 : this.project.hashCode()) * 31) + (this.chart != null ? this.chart.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProjectOrChart)) return false;
        ProjectOrChart projectOrChart = (ProjectOrChart) other;
        if (!g6.j_2.a(this.project, projectOrChart.project)) return false;
        return g6.j_2.a(this.chart, projectOrChart.chart);
    }
}
