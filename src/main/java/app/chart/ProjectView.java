/*
 * Immutable value holder for a project's id, name, last-modified time and chart count. It defines
 * equality over all four fields, a matching hash and a readable string form.
 */
package app.chart;

public final class ProjectView {
    public final long lastModifiedTime;
    public final int projectId;
    public final String projectName;
    public final int chartCount;

    /**
     * Takes the name before the id, unlike the field order, so callers must keep the (time, name,
     * id, count) argument order.
     */
    public ProjectView(long lastModifiedTime, String name, int id, int chartCount) {
        this.projectId = id;
        this.projectName = name;
        this.lastModifiedTime = lastModifiedTime;
        this.chartCount = chartCount;
    }


    /**
     * Checks the primitive id first and returns false at the first differing field; names are
     * compared through g6.j_2.a.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectView)) {
            return false;
        }
        ProjectView projectView = (ProjectView) obj;
        if (this.projectId != projectView.projectId) {
            return false;
        }

        if (!g6.j_2.a(
                this.projectName,
                projectView.projectName)) {
            return false;
        }

        if (this.lastModifiedTime != projectView.lastModifiedTime) {
            return false;
        }
        return this.chartCount == projectView.chartCount;
    }

    public final int hashCode() {
        // Computes ((id*31 + name hash)*31 + time hash)*31 + chartCount, where the time hash XORs
        // the long's high and low halves; for id 1, name "a" (hash 97), time 0 and count 2 this
        // gives 123010. projectName must be non-null here, or hashCode throws.
        int i = this.projectId * 31;
        return ((((((this.projectName.hashCode() + i) * 31)
                + ((int) (this.lastModifiedTime ^ (this.lastModifiedTime >>> 32)))) * 31)
                + this.chartCount));
    }

    public final String toString() {
        return "ProjectView(id=" +
                this.projectId + ", name=" +
                this.projectName + ", lastModifiedTime=" +
                this.lastModifiedTime +
                ", chartCount=" +
                this.chartCount +
                ")";
    }

}
