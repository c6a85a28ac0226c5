package state;

/**
 * Transition state of the knitting screen (KnitChartActivity.transitionState, kind 4). The page
 * callback reads it under the merged holder's name A.l_2.
 */
public final class TransitionState extends A.l_2 {
    public TransitionState(int kind, boolean flag) {
        super(kind, flag);
    }
}
