package app.shared;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.editor2.ChartHistoryObserver;
import app.knit.chart.Chart2;
import app.support.FontCreator;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * R8 merged several small classes into this one; each constructor makes one role.
 * <ul>
 * <li>Undo history of the chart editor ({@link #MultiHolder(Chart2)}): tertiary is the current
 * chart, secondary (also undoStack) the stack of earlier charts, newest first; drawAll (also
 * notifyChanged) hands the current chart to every active ChartHistoryObserver.</li>
 * <li>The included-layout table of a data binding ({@link #MultiHolder(int)}).</li>
 * <li>The text prompt of the chart rename ({@link #MultiHolder(Activity, String)}): registered on
 * the activity's lifecycle, it shows the input dialog once the activity is started and resumes the
 * continuation kept in secondary with the entered text.</li>
 * <li>The process-wide holder of the application context ({@link #MultiHolder(Context)},
 * sharedInstance), whose first value is set by its user.</li>
 * </ul>
 */
public final class MultiHolder extends databinding.DataBinder.Includes implements DefaultLifecycleObserver {
    public static MultiHolder sharedInstance;

    public Object primary;
    public Object secondary;
    public Chart2 tertiary;
    public Object first;

    /** The undo stack (the same deque as secondary). */
    public Object undoStack;
    /** The active ChartHistoryObservers of the undo history. */
    public Object observers;

    /** The current name the prompt starts with. */
    public String name;
    private boolean promptShown;

    /** Undo history starting at chart, with an empty undo stack. */
    public MultiHolder(Chart2 chart) {
        super(0);
        this.tertiary = chart;
        ArrayDeque<Chart2> stack = new ArrayDeque<>();
        this.secondary = stack;
        this.undoStack = stack;
        this.observers = new ArrayList<ChartHistoryObserver>();
    }

    /** Included layouts of a binding with bindingCount slots. */
    public MultiHolder(int bindingCount) {
        super(bindingCount);
    }

    /** Text prompt on activity, starting with name. */
    public MultiHolder(Activity activity, String name) {
        super(0);
        this.primary = activity;
        this.name = name;
    }

    /** Holder of the application context. */
    public MultiHolder(Context context) {
        super(0);
        this.primary = context;
    }

    public final Chart2 getTertiary() {
        return tertiary;
    }

    /** Hands the current chart to every active observer of the history. */
    @SuppressWarnings("unchecked")
    public final void drawAll() {
        Chart2 chart = this.tertiary;
        for (ChartHistoryObserver observer : new ArrayList<>((ArrayList<ChartHistoryObserver>) observers)) {
            observer.k(chart);
        }
    }

    /** The same as drawAll. */
    public final void notifyChanged() {
        drawAll();
    }

    /**
     * Prompt role: once the activity is started, shows the input dialog with the current name. OK
     * resumes the waiting continuation with the text; Cancel leaves it waiting.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (promptShown || !(primary instanceof Activity)) {
            return;
        }
        promptShown = true;
        final LifecycleOwner lifecycleOwner = owner;
        FontCreator.showInputDialog((Activity) primary, name, null, text -> {
            lifecycleOwner.getLifecycle().removeObserver(this);
            Object continuation = this.secondary;
            if (continuation instanceof Continuation) {
                ((Continuation<Object>) continuation).resumeWith(text);
            }
            return Unit.INSTANCE;
        });
    }
}
