/*
 * Bridges callbacks into editor actions. For kinds 0 and 1, invoke receives new text, reaches the
 * editor view model through the CameraCaptureHandler's ChartEditorActivity, and applies a
 * ChartCellEdit for the element at position. Any other kind receives a continuation and forwards
 * it, with the stored list, to NoteDao.updateNotes, whose return value is passed back unchanged.
 */
package app.editor2;

import java.util.List;

import app.chart.NoteDao;

import X5.Continuation;

import app.editor.CameraCaptureHandler;

import app.knit.chart.PaletteElement2;

import com.landanor.velberel.edit.ChartEditorActivity;

import f6.Function1;

import T5.Unit;

public final class ChartEditCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object value;

    public ChartEditCallback(Object target, int position, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                String string = (String) o;
                EditorViewModel viewModel = ((ChartEditorActivity) ((CameraCaptureHandler) this.target).primary).getViewModel();
                PaletteElement2 element = (PaletteElement2) this.value;
                // Kind 0 here pairs with ChartCellEdit kind 1 (NamedElement), and kind 1 below
                // pairs with ChartCellEdit kind 0 (CutElement). Swapping them would cast the
                // element to the wrong type when the edit runs.
                viewModel.applyTransform(new ChartCellEdit(this.position, element, string, 1));
                return Unit.INSTANCE;

            case 1:
                String string2 = (String) o;
                EditorViewModel viewModel2 = ((ChartEditorActivity) ((CameraCaptureHandler) this.target).primary).getViewModel();
                PaletteElement2 element2 = (PaletteElement2) this.value;
                viewModel2.applyTransform(new ChartCellEdit(this.position, element2, string2, 0));
                return Unit.INSTANCE;

            default:
                Continuation continuation = (Continuation) o;
                NoteDao chartDao = (NoteDao) this.target;
                // Throws NullPointerException before the update call if target is null.
                chartDao.getClass();
                return NoteDao.updateNotes(chartDao, this.position, (List) this.value, continuation);
        }
    }
}
