/*
 * Holds one buffered touch point, an x and y position plus an int event code, with value equality
 * over all three fields and a readable toString.
 */
package app.chart.ui;

public final class BufferedEvent {

    public float x;
    public float y;
    public int event;

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof BufferedEvent)) {
            return false;
        }

        BufferedEvent that = (BufferedEvent)other;
        // Float.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart, which matches the
        // raw bit patterns that hashCode feeds in.
        if(Float.compare(this.x, that.x) != 0) {
            return false;
        }
        else if(Float.compare(this.y, that.y) != 0) {
            return false;
        }

        return this.event == that.event ? true : false;
    }

    @Override
    public int hashCode() {
        return c0.a_2.f(Float.floatToIntBits(this.x) * 0x1F, this.y, 0x1F) + this.event;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BufferedEvent(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", event=");
        return A1.f_2.D(builder, this.event, ")");
    }
}
