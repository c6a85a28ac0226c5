/*
 * m stores the value it is resumed with and sets the sign bit of state, which makes state
 * negative. It then calls NoteDao.fetch with 0, null and this continuation, and returns whatever
 * fetch returns.
 */
package app.chart;

/**
 * Suspended state of {@link NoteDao#fetch}; resuming re-enters fetch with this continuation.
 */
public final class ChartNotesContinuation extends Z5.c_2 {
    public java.util.List items;
    public NoteDao database;
    public java.util.List entities;
    public int index;
    public Object result;
    public int state;
    public final NoteDao owner;

    public ChartNotesContinuation(NoteDao owner, X5.c_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return NoteDao.fetch(owner, 0, null, this);
    }
}
