/*
 * Immutable pairing of a colour int with its display name, with value equality over both fields.
 */
package app.chart.render;

import kotlin.jvm.internal.Intrinsics;

public final class NamedColor {
    public final int color;
    public final String name;

    public NamedColor(int color, String name) {
        this.color = color;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedColor)) {
            return false;
        }
        NamedColor namedColor = (NamedColor) obj;
        return this.color == namedColor.color && Intrinsics.areEqual(this.name, namedColor.name);
    }

    @Override
    public final int hashCode() {
        // Equal colour and name give the same hash, matching equals.
        return this.name.hashCode() + (this.color * 31);
    }

    @Override
    public final String toString() {
        return "NamedColor(color=" + this.color + ", name=" + this.name + ")";
    }
}
