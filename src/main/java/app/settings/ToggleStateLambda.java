/*
 * No-argument action that flips one boolean in the SettingsState held by state by storing a
 * changed copy. Kind 0 flips gridOnTop, and any other kind flips textToolEnabled.
 */
package app.settings;

import T5.p_2;

import p0.W_2;

public final class ToggleStateLambda implements f6.a_2 {

    public final int kind;
    public final W_2 state;

    public ToggleStateLambda(W_2 state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                W_2 gridOnTop0 = state;
                SettingsState gridOnTop = (SettingsState) gridOnTop0.getValue();
                // The new flag is the negation of the current value; if gridOnTop is true, the
                // stored copy has false.
                gridOnTop0.setValue(
                        SettingsState.copy(gridOnTop, null, false, false, !((SettingsState) gridOnTop0.getValue()).gridOnTop, 7)
                );
                return p_2.a;
            }
            default: {
                W_2 textToolEnabled = state;
                SettingsState textToolEnabled2 = (SettingsState) textToolEnabled.getValue();
                // Works the same way for textToolEnabled, passing a different fixed last argument
                // to copy.
                textToolEnabled.setValue(
                        SettingsState.copy(textToolEnabled2, null, false, !((SettingsState) textToolEnabled.getValue()).textToolEnabled, false, 11)
                );
                return p_2.a;
            }
        }
    }
}
