/*
 * Routes activity results to one of three screens, chosen by index: 0 for a PDF save-location
 * pick, 1 for an edited palette returned to the chart editor, and any other value for a captured
 * color. The target is cast to the screen type that its index expects, so a mismatched pair throws
 * ClassCastException when a result arrives. getFunctionDelegate names the matching method for each
 * index, and equals and hashCode both go through that delegate.
 */
package app.export;

import android.app.Activity;
import app.charts.list.PlatformCompat;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.collections.EmptySet;
import app.collections.MapUtils;
import app.core.CallableRef;
import app.core.KeyValue;
import app.dialog2.Logger;
import app.dialog2.LoggerFacade;
import app.knit.chart.Chart2;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.PaletteHolder;
import app.palette.ColorEditorFragment;
import app.result.ResultCallback;
import app.result.ResultRecord;
import app.runtime.FunctionAdapter;
import app.runtime.Intrinsics;
import app.runtime.MethodReference;
import app.runtime.Reflection;
import app.shared.MultiHolder;

import com.landanor.velberel.edit.ChartEditorActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcelable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class ActivityResultHandler implements ResultCallback, FunctionAdapter {
    /**
     * Selects the branch in both getFunctionDelegate and onActivityResult; 0 and 1 are distinct,
     * and every other value takes the default branch.
     */
    public final int index;
    /**
     * Screen that receives the result; its type must match what the index branch casts it to.
     */
    public final Object target;

    public ActivityResultHandler(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object implementing both interfaces is compared by delegate, so the other side need
        // not be an ActivityResultHandler to be equal.
        if ((other instanceof ResultCallback) && (other instanceof FunctionAdapter))
            return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        else return false;
    }

    @Override
    public final CallableRef getFunctionDelegate() {
        // Indexes 0 and 1 map to fixed methods; every other index, negatives included, maps to the
        // color-capture method.
        switch (this.index) {
            case 0:
                return new MethodReference(1, this.target, app.export.PdfExportActivity.class, "onCreateFileResult", "onCreateFileResult(Landroidx/activity/result/ActivityResult;)V", 0);
            case 1:
                return new MethodReference(1, this.target, ChartEditorActivity.class, "handlePaletteEdited", "handlePaletteEdited(Landroidx/activity/result/ActivityResult;)V", 0);
            default:
                return new MethodReference(1, this.target, app.palette.ColorEditorFragment.class, "onColorCaptured", "onColorCaptured(Landroidx/activity/result/ActivityResult;)V", 0);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, keeping the two consistent.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onActivityResult(Object p0) {
        switch (this.index) {
            case 0: {
                ResultRecord result = (ResultRecord) p0;
                Intrinsics.checkNotNullParameter(result, "p0");
                PdfExportActivity activity = (PdfExportActivity) this.target;
                activity.getClass();
                ResultRecord activityResult = (ResultRecord) p0;
                Intent intent = activityResult.data;

                // Stays null unless the result carries an intent with a URI and the code is
                // RESULT_OK.
                Uri uri = null;
                if (intent != null) {
                    Uri uri2 = intent.getData();
                    // A missing URI or any other result code counts as a cancel, and the fragment
                    // is removed instead of saving.
                    if (uri2 != null && activityResult.resultCode == Activity.RESULT_OK) {
                        uri = uri2;
                    }
                }

                // With no usable URI, showSaveDialog removes the export fragment, so a cancelled
                // pick ends the export.
                if (uri == null) {
                    activity.showSaveDialog(activity);
                    return;
                }
                else {
                    Uri chosen = uri;
                    // The URI is copied into an effectively final local so the lambda can capture
                    // it; savePdf then runs under the progress dialog.
                    activity.runWithProgress(c -> PdfSaveContinuationKt.savePdf(activity, chosen, (kotlin.coroutines.Continuation) c));
                    return;
                }
            }
            case 1: {
                ResultRecord result = (ResultRecord) p0;
                Intrinsics.checkNotNullParameter(result, "p0");
                ChartEditorActivity activity2 = (ChartEditorActivity) this.target;
                Intent intent = result.data;
                if (intent != null) {
                    Parcelable parcelable;
                    try {
                        // API 33 and later read the extra through PlatformCompat; older versions
                        // read it untyped and drop anything that is not a PaletteHolder.
                        if (Build.VERSION.SDK_INT >= 33)
                            parcelable = (Parcelable) PlatformCompat.getPaletteExtra(intent);
                        else {
                            Parcelable parcelableExtra = intent.getParcelableExtra("com.landanor.velberel.editor.extra.PALETTE");
                            parcelable = parcelableExtra instanceof PaletteHolder ? parcelableExtra : null;
                        }
                    } catch (Exception e) {
                        Logger.DEFAULT.getClass();
                        KeyValue keyValue0 = new KeyValue("key", "com.landanor.velberel.editor.extra.PALETTE");
                        String message = e.getMessage();
                        if (message == null) message = "null";
                        KeyValue keyValue1 = new KeyValue("failure", message);
                        String qualifiedName = Reflection.classOf(PaletteHolder.class).getQualifiedName();
                        if (qualifiedName == null) qualifiedName = "null";
                        KeyValue keyValue2 = new KeyValue("expectedType", qualifiedName);
                        BaseBundle extras = intent.getExtras();
                        Set intentKeys =  extras != null ? extras.keySet() : null;
                        if (intentKeys == null) intentKeys = EmptySet.INSTANCE;
                        Map details = MapUtils.mapOf
                                (keyValue0, keyValue1, keyValue2, new KeyValue("intentKeys", intentKeys));
                        LoggerFacade.delegate.leaveBreadcrumb("Failed to read Parcelable", details);
                        parcelable = null;
                    }

                    PaletteHolder holder = (PaletteHolder) parcelable;
                    // No palette, or a failed read, leaves the chart unchanged.
                    if (holder == null) return;
                    Palette2 oldPalette = holder.palette;
                    PaletteElement2[] oldElements = oldPalette.elements;
                    // An empty received palette, or no current chart in the view model, also
                    // leaves everything unchanged.
                    if (!ArrayUtils.asList(oldElements).isEmpty()) {
                        Chart2 chart2 = (Chart2)(activity2.getViewModel().chart.getValue());
                        if(chart2 == null) return;
                        Palette2 palette2 = chart2.palette;
                        int size2 = palette2.elements.length;
                        // position of each current palette element in the received palette, or -1
                        int[] indexMap = new int[size2];
                        // Example: current palette [A, B, C] and received palette [C, A] give
                        // indexMap [1, -1, 0].
                        for (int i = 0; i < size2; i++)
                            indexMap[i] = ArrayUtils.asList(oldElements).indexOf
                                    (ArrayUtils.asList(palette2.elements).get(i));
                        ArrayList<PaletteElement2> elementList = new ArrayList<>(size2);
                        int oldIndex = 0;
                        for (int newIndex = 0; newIndex < size2; newIndex++) {
                            int oldLoc = indexMap[newIndex];
                            elementList.add(oldLoc == -1 ? palette2.elements[oldIndex] : null);
                            oldIndex++;
                        }

                        ArrayList<PaletteElement2> finalPalette = new ArrayList<>();
                        for (Object element : elementList)
                            if (element != null) finalPalette.add((PaletteElement2) element);
                        CollectionUtils.toList(finalPalette);

                        // Remapping works on a new array, so chart2's own content is not altered.
                        byte[] newContent = Arrays.copyOf(chart2.content, chart2.content.length);
                        Intrinsics.checkNotNullExpressionValue(newContent, "copyOf(...)");

                        // remap every cell to its index in the received palette
                        int i = 0;
                        for (byte b : newContent) {
                            // Each byte is read as unsigned 0 to 255 and must be below the current
                            // palette size, or the lookup throws. With the example map, cell 0
                            // becomes 1, cell 1 (absent from the received palette) becomes 0, and
                            // cell 2 becomes 0.
                            int oldLoc2 = indexMap[b & 255];
                            if (oldLoc2 == -1) newContent[i] = 0;
                            else newContent[i] = (byte)oldLoc2;
                            i++;
                        }

                        // Builds the replacement from chart2 with the received palette and the
                        // remapped cells.
                        Chart2 newChart =
                                Chart2.copy(chart2, 0, 0,
                                        0, null, 
                                        oldPalette, newContent, 
                                        null, null, null, null, 975);

                        MultiHolder multiHolder = activity2.getViewModel().history;
                        multiHolder.getClass();

                        // The chart held before the change is captured before tertiary is
                        // overwritten, so it can be recorded as the prior state.
                        Chart2 oldChart = ((Chart2)multiHolder.tertiary).duplicate();
                        Chart2 x =  ((Chart2)multiHolder.tertiary);
                        int i2 = ChartEditorActivity.DEFAULT_EDITOR_ID;
                        Intrinsics.checkNotNullParameter(x, "it");
                        multiHolder.tertiary = newChart;
                        // Redraws after tertiary already holds the new chart.
                        multiHolder.drawAll();
                        ArrayDeque<Chart2> secondary = ((ArrayDeque)multiHolder.secondary);
                        // The prior chart is pushed only when it differs from the deque's head, so
                        // the same state is not stacked twice in a row.
                        if(!oldChart.equals(secondary.peek())) secondary.push(oldChart);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ResultRecord result = (ResultRecord) p0;
                Intrinsics.checkNotNullParameter(result, "p0");
                ColorEditorFragment fragment = (ColorEditorFragment) this.target;
                fragment.getClass();
                ResultRecord activityResult = result;
                int i3 = result.resultCode;
                // -1 is Activity.RESULT_OK; any other code, or a result with no intent, is
                // ignored.
                if (i3 == -1){
                    Intent intent = activityResult.data;
                    if (intent != null){
                        // A missing extra yields -1, which is still passed to updateColor and
                        // stored as the selected color.
                        int paletteId = intent.getIntExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", -1);
                        ColorEditorFragment.updateColor(fragment, paletteId, 14);
                        fragment.getViewModel().selectedColor.setValue(paletteId);
                        return;
                    }
                } else return;
            }
        }
    }
}
