/*
 * Returns one of three results reached through the colour editor fragment's f0(), chosen by the
 * index set at construction.
 */
package app.palette;

public final class HexFragmentLambda extends g6.k implements f6.a_2 {
    public final int index;
    public final ColorEditorFragment hexFragment;

    public HexFragmentLambda(ColorEditorFragment colorEditorFragment, int i) {
        super(0);
        this.index = i;
        this.hexFragment = colorEditorFragment;
    }

    @Override
    public final Object a() {
        // Index 0 calls q(), 1 calls f(), and every other index calls d().
        switch (this.index) {
            case 0:
                return this.hexFragment.f0().q();
            case 1:
                return this.hexFragment.f0().f();
            default:
                return this.hexFragment.f0().d();
        }
    }
}
