package D;

/**
 * The app's exception for a missing result: the billing product details that could not be
 * fetched (message = the billing debug message) and the chart missing from the chart settings
 * intent.
 */
public final class l_2 extends Exception {
    public l_2() {
        super();
    }

    public l_2(String message) {
        super(message);
    }
}
