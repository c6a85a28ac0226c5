/*
 * Pairs a stored chart entity with its note entities, and compares and hashes by both. It converts
 * the pair into a Chart2: palette and guideline blobs are decoded through VelberelHelpersKt, the
 * cell bytes are copied, and each note entity becomes a Note.
 */
package app.chart;

import app.dialog2.ByteWriterReader;
import app.knit.chart.Chart2;
import app.knit.chart.LineGuideline;
import app.knit.chart.Note;
import app.knit.chart.Palette2;
import app.knit.chart.RegularLines;
import app.knit.chart.VelberelHelpersKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChartWithNotes {
    public final ChartEntity chart;
    public final List notes;

    public ChartWithNotes(ChartEntity chart, List notes) {
        g6.j_2.e(chart, "chart");
        g6.j_2.e(notes, "notes");
        this.chart = chart;
        this.notes = notes;
    }

    /** Builds the in-memory chart from the stored entity and its notes. */
    public final Chart2 toChart() {
        ChartEntity chart = this.chart;
        int width = chart.width;
        Palette2 palette = VelberelHelpersKt.readPalette(chart.palette);
        byte[] content = chart.content;
        // The copy keeps later edits to the Chart2's content array from writing into the entity's
        // array, and the reverse.
        byte[] contentCopy = Arrays.copyOf(content, content.length);
        byte[] rowGuidelines = chart.rowGuidelines;
        // Guidelines that were never stored fall back to RegularLines(5)
        LineGuideline rowLines = rowGuidelines != null
                ? VelberelHelpersKt.readGuidelines(new ByteWriterReader(rowGuidelines))
                : new RegularLines(5);
        byte[] colGuidelines = chart.colGuidelines;
        LineGuideline colLines = colGuidelines != null
                ? VelberelHelpersKt.readGuidelines(new ByteWriterReader(colGuidelines))
                : new RegularLines(5);
        List notes = this.notes;
        ArrayList noteList = new ArrayList<>(U5.o_2.V(notes));
        for (ChartNoteEntity note : (Iterable<ChartNoteEntity>) notes) {
            // Only row and content carry over, so each note's id and chartId are dropped; the Note
            // list follows the order of the notes list.
            noteList.add(new Note(note.row, note.content));
        }
        // Of the entity's fields, only width, height, totalRowCount, name and knittingStyle are
        // passed directly. Other columns, such as currentRow, rowRepeatCount and zoomLevel, do not
        // reach the Chart2.
        return new Chart2(width, chart.height, chart.totalRowCount, chart.name, palette, contentCopy,
                chart.knittingStyle, rowLines, colLines, noteList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChartWithNotes)) return false;
        ChartWithNotes chartWithNotes = (ChartWithNotes) other;
        if (!g6.j_2.a(this.chart, chartWithNotes.chart)) return false;
        return g6.j_2.a(this.notes, chartWithNotes.notes);
    }

    @Override
    public final int hashCode() {
        // Combines the chart hash times 31 with the hash of the notes list.
        return (this.chart.hashCode() * 31) + this.notes.hashCode();
    }

    @Override
    public final String toString() {
        return "ChartWIthNotes(chart=" + this.chart + ", notes=" + this.notes + ")";
    }
}
