package app.chart.ui;

import android.graphics.PointF;
import android.graphics.RectF;

import com.landanor.velberel.R;
import com.landanor.velberel.widget.ChartEditorView;

/**
 * Fixed-size buffer of drag points, filled from writeIndex 0 upward. Its slots are reused and
 * never reallocated.
 */
public final class EventTracker {
    public final PointF point;
    public float scale;
    public boolean dragging;
    public long lastEventTime;
    public final BufferedEvent[] events;
    public int writeIndex;
    public boolean pressed;
    public final RectF bounds;
    public final ChartEditorView view;

    /*
     * The pinch and buffer state under the names ChartEditorView reads: the pinch's starting
     * midpoint and chart bounds (the same objects as point and bounds), whether a single-finger
     * edit or a pinch is under way, the finger distance the pinch started with, and the time of
     * the last finger up.
     */
    public final PointF startCenter;
    public final RectF startBounds;
    public boolean singleTouch;
    public boolean scaling;
    public float startDistance;
    public long lastUpTime;

    public EventTracker(ChartEditorView view) {
        this.view = view;
        this.bounds = new RectF();
        this.point = new PointF();
        this.startCenter = this.point;
        this.startBounds = this.bounds;
        // One slot per 8 px of drag_event_buffer, with at least 4. For example, 64 px gives 8
        // slots, and 16 px gives 2, which is raised to 4.
        int buffer = Math.max(view.getResources().getDimensionPixelSize(R.dimen.drag_event_buffer) / 8, 4);
        BufferedEvent[] events = new BufferedEvent[buffer];
        for(int i = 0; i < buffer; ++i) {
            BufferedEvent event1 = new BufferedEvent();
            event1.x = 0f;
            event1.y = 0f;
            event1.event = 0;
            events[i] = event1;
        }
        this.events = events;
    }

    /** addEvent under the name ChartEditorView calls. */
    public boolean bufferEvent(float x, float y, int event) {
        return addEvent(x, y, event);
    }

    public boolean addEvent(float x, float y, int event) {
        int index = this.writeIndex;
        BufferedEvent[] events = this.events;
        // Once the buffer is full, every point is rejected until writeIndex is reset.
        if(index >= events.length) {
            return false;
        }

        // skip points that moved less than a pixel from the last point kept (a gesture's first
        // point is always kept, whatever an earlier gesture left in the slots)
        BufferedEvent event2 = events[Math.max(index - 1, 0)];
        if(index > 0 && Math.abs(event2.x - x) < 1f && Math.abs(event2.y - y) < 1f) {
            // A skipped point still reports that there is room, without advancing writeIndex.
            return true;
        }

        BufferedEvent event3 = events[this.writeIndex];
        event3.x = x;
        event3.y = y;
        event3.event = event;
        ++this.writeIndex;
        // True while slots remain, and false when this point filled the last slot.
        return this.writeIndex < events.length;
    }
}
