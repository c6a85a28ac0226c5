package delegates;

/**
 * The navigation delegate of app.fragment.FragmentDelegate under the name the charts list uses.
 */
public class FragmentDelegate extends app.fragment.FragmentDelegate {
    public FragmentDelegate(int kind) {
        super(kind);
    }
}
