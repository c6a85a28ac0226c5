/*
 * Returns one of three results reached through the symbol element editor fragment's f0(), chosen
 * by the index fixed at construction.
 */
package app.palette;

public final class FragmentOwnerLambda extends g6.k implements f6.a_2 {
    public final int index;
    public final SymbolElementEditorFragment fragment;

    public FragmentOwnerLambda(SymbolElementEditorFragment symbolElementEditorFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = symbolElementEditorFragment;
    }

    @Override
    public final Object a() {
        // Index 0 calls q(), 1 calls f(), and any other value calls d().
        switch (this.index) {
            case 0:
                return this.fragment.f0().q();
            case 1:
                return this.fragment.f0().f();
            default:
                return this.fragment.f0().d();
        }
    }
}
