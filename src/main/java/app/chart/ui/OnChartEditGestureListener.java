package app.chart.ui;

/**
 * Marks the receiver of the edit gestures of the chart editor view. The view drives the paint
 * tool's transaction itself (a new one on each first finger, rolled back when a pinch starts), so
 * the listener has no methods.
 */
public interface OnChartEditGestureListener {
}
