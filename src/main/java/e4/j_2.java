package e4;

import app.fragment.FragmentDelegate;

/**
 * The navigation delegate of FragmentDelegate under the name the palette editor uses (kind 14).
 */
public class j_2 extends FragmentDelegate {
    public j_2(int kind) {
        super(kind);
    }
}
