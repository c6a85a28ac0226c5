package app.notes;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.actions.ActionFunction;
import app.editor2.ChartEditorFragment2;
import app.knit.chart.Chart2;
import app.knit.chart.Note;
import app.zalrinia.ui.DelegatingObserver;

import com.landanor.velberel.R;

import java.util.List;

/**
 * The chart editor's notes tool: the chart's notes, one per row, with a placeholder while there are
 * none. A note is added or changed through a dialog; an empty text removes the row's note. The
 * change is an edit of the chart (ActionFunction kind 16), so it can be undone and is saved with
 * the chart.
 */
public class NotesFragment extends ChartEditorFragment2 {
    /** Shown while the chart has no notes (ActionFunction kind 15). */
    public View noNotesView;
    public LinearLayout notesList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_notes, container, false);
        noNotesView = root.findViewById(R.id.no_notes);
        notesList = root.findViewById(R.id.notes_list);
        root.findViewById(R.id.add_note).setOnClickListener(v -> showNoteDialog(null));
        getViewModel().chartState.observe(getViewLifecycleOwner(), new DelegatingObserver(new ActionFunction(15, this), 5));
        getViewModel().chartState.observe(getViewLifecycleOwner(), chart -> showNotes((Chart2) chart));
        return root;
    }

    /** One line per note, "row: text"; a tap edits the note. */
    public final void showNotes(Chart2 chart) {
        LinearLayout list = this.notesList;
        list.removeAllViews();
        if (chart == null) {
            return;
        }
        for (Note note : (List<Note>) chart.notes) {
            TextView line = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.note_item, list, false);
            line.setText(getString(R.string.note_line, note.row + 1, note.content));
            line.setOnClickListener(v -> showNoteDialog(note));
            list.addView(line);
        }
    }

    /** Asks for the row (counted from 1) and the text of a note, starting from note if given. */
    public final void showNoteDialog(Note note) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_note, null);
        EditText rowInput = view.findViewById(R.id.note_row);
        EditText textInput = view.findViewById(R.id.note_text);
        rowInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (note != null) {
            rowInput.setText(String.valueOf(note.row + 1));
            textInput.setText(note.content);
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.note_title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Integer row = parseRow(rowInput.getText().toString());
                    if (row != null) {
                        getViewModel().update(new ActionFunction(16, new Note(row - 1, textInput.getText().toString())));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static Integer parseRow(String text) {
        try {
            int row = Integer.parseInt(text.trim());
            return row >= 1 ? row : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
