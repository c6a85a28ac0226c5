package b0;

/**
 * R8-merged companion objects of the app (kind 22: PaletteEditorFragment's). They hold nothing;
 * reading one only makes sure its class is initialised.
 */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
