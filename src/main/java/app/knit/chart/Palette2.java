/*
 * Holds an ordered array of palette elements and offers indexed lookup, a summary of which element
 * kinds are present, and merging with another palette. Equality, hashing and the string form all
 * work element by element over the array, so two palettes built from equal elements in the same
 * order are equal.
 */
package app.knit.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Palette2
{
    public Palette2(PaletteElement2[] elements)
    {
        this.elements = elements;
    }
    public Palette2(List<PaletteElement2> elements)
    {
        this(elements.toArray(new PaletteElement2[0]));
    }

    public PaletteElement2 getElement(int index)
    {
        // getOrNull returns null for a negative or too-large index instead of throwing.
        return (PaletteElement2) kotlin.collections.ArraysKt.getOrNull(this.elements, index);
    }

    // Return a bitmask indicating what types of palette
    // elements are present
    public int getTypeFlags()
    {
        // Bit 1 marks an IndexElement, 2 a NamedElement and 4 a CutElement; a palette holding
        // index and cut elements yields 5, and any other element type throws.
        int flags = 0;

        for (Object item : kotlin.collections.ArraysKt.toList(this.elements)) {
            PaletteElement2 element = (PaletteElement2) item;
            if (element instanceof IndexElement) {
                flags |= 1;
            } else if (element instanceof NamedElement) {
                flags |= 2;
            } else if (element instanceof CutElement) {
                flags |= 4;
            } else {
                throw new F2.c_2();
            }
        }

        return flags;
    }

    // Create a new Palette by selectively copying elements from
    // this Palette and another
    public Palette2 merge(Palette2 other)
    {
        PaletteElement2[] before = this.elements;
        PaletteElement2[] after = other.elements;
        int n = Math.max(before.length, after.length);
        l6.b_2 range = android.support.v4.media.session.a_2.f0(0, n);
        List<PaletteElement2> result = new ArrayList<>(
            U5.o_2.V(range)
        );

        Iterator iterator = range.iterator();
        while (((l6.c_2) iterator).Y) {
            int index = ((U5.x_2) iterator).a();
            // An index this palette covers keeps its own element, and only indices past its end
            // take the other palette's, so merging [a, b] with [x, y, z] gives a at index 0 and z
            // at index 2.
            result.add(index < before.length ? before[index] : after[index]);
        }
        return new Palette2(result);
    }

    @Override
    public boolean equals(Object o)
    {
        Palette2 other = (o instanceof Palette2 ? (Palette2) o : null);
        return other != null && other.elements != null && Arrays.equals(other.elements, this.elements);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(this.elements);
    }

    @Override
    public String toString()
    {
        String elementString = Arrays.toString(this.elements);
        Intrinsics.checkNotNullExpressionValue(elementString, "toString(...)");
        return elementString;
    }

    public final PaletteElement2[] elements;
}
