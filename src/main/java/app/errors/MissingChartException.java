package app.errors;

/**
 * Reported when a screen that shows a chart is started without one (neither in the intent nor in
 * its saved state).
 */
public final class MissingChartException extends IllegalStateException {
    public MissingChartException() {
        super("No chart was passed to the screen");
    }
}
