/*
 * Backs PdfDocument with bitmaps. startPage makes a white bitmap the size of the page and returns
 * a Page whose canvas draws into it; finishPage adds that bitmap to pages; writeTo turns all
 * finished pages into a PDF file. current holds the open page between startPage and finishPage, so
 * the two calls come in pairs. lastPages is static, so it is shared by every document and test
 * until the next writeTo replaces its contents.
 */
package app.chart.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test stand-in for the platform's PDF writer, which Robolectric does not run (its native calls do
 * nothing, so every PdfDocument counts as closed). A page is a white bitmap of the page size that
 * the app draws on through page.getCanvas(); writeTo writes a plain PDF 1.4 file holding each page
 * as an image. The pages of the last document written stay in {@link #lastPages}.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Replaced on every writeTo; a test that needs to see that nothing was written has to clear it
     * beforehand.
     */
    public static final List<Bitmap> lastPages = new ArrayList<>();

    /**
     * Finished page bitmaps, in the order finishPage received them.
     */
    private final List<Bitmap> pages = new ArrayList<>();
    /**
     * The bitmap of the page between startPage and finishPage, and null otherwise.
     */
    private Bitmap current;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        current.eraseColor(Color.WHITE);
        // Page has no public constructor, so reflection builds one around a canvas on the new
        // bitmap.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
        current = null;
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // Copies the finished pages before serialising, so a test can read the pixels that were
        // written.
        lastPages.clear();
        lastPages.addAll(pages);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        // Objects 1 and 2 are the catalog and the page tree, and page i takes objects 3+3i (page),
        // 4+3i (contents) and 5+3i (image); with two pages, kids is "3 0 R 6 0 R ".
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        // object and stream number each object by its position in offsets, so they must be called
        // in exactly the order of the numbers above.
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            int width = page.getWidth();
            int height = page.getHeight();
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
                    + "] /Resources << /XObject << /Page " + (5 + 3 * i) + " 0 R >> >> /Contents "
                    + (4 + 3 * i) + " 0 R >>");
            // The cm matrix scales the unit image square to width by height points, so the image
            // fills the page.
            byte[] contents = ("q " + width + " 0 0 " + height + " 0 0 cm /Page Do Q").getBytes(StandardCharsets.US_ASCII);
            stream(pdf, offsets, "", contents);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            // Three bytes per pixel, red, green and blue, row by row from the top, deflated; alpha
            // is dropped.
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(rgb)) {
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = page.getPixel(x, y);
                        deflate.write(Color.red(pixel));
                        deflate.write(Color.green(pixel));
                        deflate.write(Color.blue(pixel));
                    }
                }
            }
            stream(pdf, offsets, "/Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb.toByteArray());
        }
        // The table's byte offset is taken before writing it, because startxref must point at it.
        int xref = pdf.size();
        // Entry 0 is the required free head of the list, so the table holds one more entry than
        // the number of objects.
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each offset is padded to ten digits so that every entry has the fixed xref width.
            write(pdf, String.format("%010d 00000 n \n", offset));
        }
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) throws IOException {
        // The offset is taken before the header is written, so it points at the object's "N 0 obj"
        // line.
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void stream(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] data)
            throws IOException {
        offsets.add(pdf.size());
        // /Length is the raw data size, which for the image is its deflated size.
        write(pdf, offsets.size() + " 0 obj\n<< " + dictionary + "/Length " + data.length + " >>\nstream\n");
        pdf.write(data);
        write(pdf, "\nendstream\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) throws IOException {
        pdf.write(text.getBytes(StandardCharsets.US_ASCII));
    }
}
