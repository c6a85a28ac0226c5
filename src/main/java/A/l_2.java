package A;

/**
 * R8 merged holder of a kind number and one flag. The knitting screen keeps one as its transition
 * state: X set means the next page change is made by the app (restoring the saved row), so it must
 * not reset the base column.
 */
public class l_2 {
    public final int kind;
    public boolean X;

    public l_2(int kind, boolean flag) {
        this.kind = kind;
        this.X = flag;
    }
}
