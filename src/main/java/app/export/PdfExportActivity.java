/*
 * Starts a PDF export by asking the system for a save location through a create-document request
 * titled with the base name plus ".pdf". The chosen location comes back through
 * ActivityResultHandler index 0. When no app handles the request, platforms below API 30 go
 * through a permission request whose callbacks either end the export or save under a progress
 * dialog.
 */
package app.export;

import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;

import app.fragment.ResultContract;
import app.permissions.PermissionGate;

public abstract class PdfExportActivity extends ExportActivityBase {

    public abstract PdfDocument renderDocument();

    /** The document to save: the one the subclass renders. */
    public PdfDocument createPdfDocument() {
        return renderDocument();
    }

    @Override
    public void R(Bundle bundle) {
        super.R(bundle);

        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/pdf");
        intent.putExtra("android.intent.extra.TITLE", getBaseName().concat(".pdf"));

        // On API 30 and later with no app to handle the request, nothing is launched.
        if (intent.resolveActivity(this.requireContext().getPackageManager()) != null)
            registerForResult(new ActivityResultHandler(0, this), new ResultContract(4)).launch(intent);
         else if (Build.VERSION.SDK_INT < 30) {
             PermissionGate.requestPermission(this, new PdfExportTask(this, 0), new PdfExportTask(this, 1));
        }
    }

    @Override
    public final String getMimeType() {
        return "application/pdf";
    }

}
