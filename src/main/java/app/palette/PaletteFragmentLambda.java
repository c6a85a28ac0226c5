/*
 * Returns one of three results reached through PaletteFragment's f0(), chosen by an index fixed at
 * construction; PaletteFragment uses 0 to 2 for one delegate and 3 to 5 for the other.
 */
package app.palette;

public final class PaletteFragmentLambda extends g6.k implements f6.a_2 {
    public final int index;
    public final PaletteFragment fragment;

    public PaletteFragmentLambda(PaletteFragment paletteFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = paletteFragment;
    }

    @Override
    public final Object a() {
        // 0 and 3 call q(), 1 and 4 call f(), and 2, 5 and any other index call d().
        switch (this.index) {
            case 0:
                return this.fragment.f0().q();
            case 1:
                return this.fragment.f0().f();
            case 2:
                return this.fragment.f0().d();
            case 3:
                return this.fragment.f0().q();
            case 4:
                return this.fragment.f0().f();
            default:
                return this.fragment.f0().d();
        }
    }
}
