/*
 * Value holder for a typeface and three Integer sizes, with equality, hash and text built from
 * those four fields; fragment is the same typeface under another name.
 */
package app.dialog2;

import f2.C_2;

public final class SizeSpec {

    public final C_2 typeface;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final Integer density;

    /** The element editor's tabs use the fields as fragment, icon, title and id; fragment is typeface. */
    public final C_2 fragment;

    public SizeSpec(C_2 typeFaceNew, Integer minWidth, Integer maxWidth, Integer density) {
        typeface = typeFaceNew;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.density = density;
        // fragment always holds the same reference as typeface, so equals and hashCode can leave
        // it out.
        this.fragment = typeFaceNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof SizeSpec))
            return false;

        final SizeSpec o = (SizeSpec) other;
        // Fields are compared with equals called on this side, so a null field here throws
        // NullPointerException.
        return (
            this.typeface.equals(o.typeface) &&
            this.minWidth.equals(o.minWidth) &&
            this.maxWidth.equals(o.maxWidth) &&
            this.density.equals(o.density)
        );
    }


    @Override
    public int hashCode() {
        // Uses the same four fields as equals, combined with multiplier 31, so equal specs hash
        // alike.
        var hash = typeface.hashCode();
        hash = (hash * 31) + minWidth.hashCode();
        hash = (hash * 31) + maxWidth.hashCode();
        hash = (hash * 31) + density.hashCode();
        return hash;
    }


    @Override
    public String toString() {
        // Produces e.g. (T, 10, 200, 2), where T is the typeface's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(typeface);
        sb.append(", ");
        sb.append(minWidth);
        sb.append(", ");
        sb.append(maxWidth);
        sb.append(", ");
        sb.append(density);
        sb.append(")");
        return sb.toString();
    }

}
