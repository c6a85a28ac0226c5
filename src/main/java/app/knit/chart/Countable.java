/*
 * Declares one method that returns an int count.
 */
package app.knit.chart;

public interface Countable {
    int count();
}
