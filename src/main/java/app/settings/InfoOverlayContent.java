/*
 * Draws the content shown inside the info overlay animation: a column holding two clickable rows,
 * each a selector followed by a text label, with one onSelect callback shared by both rows. d
 * opens the column node, then builds each row in turn, and closes the rows and the column with
 * p(true) in nesting order. Each row's click action is a LocationPresetAction kept in a composer
 * slot, index 0 for the first row and 1 for the second. That action is rebuilt only when onSelect
 * changes or the slot is still empty.
 */
package app.settings;

import B0.o_2;

import h0.F_2;
import h0.H_2;

import n0.V0_2;
import n0.l0_2;

import p0.Q_2;
import p0.g0_2;
import p0.p_2;

import app.chart.ui.LabelPosition;

/** Two selectable rows for the info overlay location; the second one is selected when it is BELOW. */
public final class InfoOverlayContent implements f6.f_2 {
    /**
     * Callback shared by both rows; it is also the key that decides when the cached row actions
     * are rebuilt.
     */
    public final f6.e_2 onSelect;
    /**
     * Current location; it is compared with BELOW to decide which row's selector is on.
     */
    public final LabelPosition location;

    public InfoOverlayContent(f6.e_2 onSelect, LabelPosition labelPosition) {
        this.onSelect = onSelect;
        this.location = labelPosition;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        c0.n_2 AnimatedVisibility = (c0.n_2) scope;
        p_2 composer = (p_2) composerArg;
        ((Number) changed).intValue();
        g6.j_2.e(AnimatedVisibility, "$this$AnimatedVisibility");
        B0.j_2 modifierCompanion = B0.j_2.a;
        h0.b_2 columnAlignment = h0.d_2.a;
        h0.n_2 rowMeasurePolicy = h0.l_2.a(composer);
        // Captured before the node is started, and written through setCompositeKeyHash only when a
        // node is being inserted or the stored value differs from it.
        int compositeKeyHash = composer.P;
        g0_2 localMap = composer.m();
        B0.m_2 modifier = o_2.c(modifierCompanion, composer);
        a1.j_2.P.getClass();
        a1.n_2 constructor = a1.i_2.b;
        // All three nodes in d repeat this sequence: T(), then l(constructor) when composer.O is
        // true or c0() otherwise, then the measure policy, the local map, the key hash and the
        // modifier.
        composer.T();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.c0();
        }

        p0.d_2.L(a1.i_2.e, rowMeasurePolicy, composer);
        p0.d_2.L(a1.i_2.d, localMap, composer);
        a1.h setCompositeKeyHash = a1.i_2.f;
        if (composer.O || !g6.j_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
            c0.a_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        p0.d_2.L(a1.i_2.c, modifier, composer);
        composer.Q(49681830);
        f6.e_2 onSelect = this.onSelect;
        // The cached action is replaced when onSelect differs from the one seen last time, or when
        // the slot still holds the empty marker p0.l_2.a, as on first composition.
        boolean _composer = composer.f(onSelect);
        Object compositionId = composer.G();
        Q_2 empty = p0.l_2.a;
        if (_composer || compositionId == empty) {
            // Index 0 ties this action to the first row; the second row builds the same class with
            // index 1.
            compositionId = new LocationPresetAction(onSelect, 0);
            composer.Z(compositionId);
        }
        f6.a_2 firstRowClick = (f6.a_2) compositionId;
        composer.p(false);
        B0.m_2 clickable = androidx.compose.foundation.a_2.d(firstRowClick);
        B0.m_2 fillElement = androidx.compose.foundation.layout.c_2.a;
        B0.m_2 fillMaxSize = A1.f_2.s((B0.g_2) clickable, fillElement);
        float smallPadding = 4;
        float largePadding = 16;
        // Click handling comes first, then the fill element, then padding 16 and 4. The second row
        // repeats the same chain, so both rows line up.
        B0.m_2 used = fillMaxSize.d(androidx.compose.foundation.layout.b_2.d(modifierCompanion, largePadding,
                smallPadding, 0.0F, smallPadding, 4));
        h0.b_2 rowAlignment = h0.d_2.a;
        H_2 rowMeasurePolicy2 = F_2.a(rowAlignment, composer, 48);
        int compositeKeyHash2 = composer.P;
        g0_2 localMap2 = composer.m();
        B0.m_2 modifier2 = o_2.c(used, composer);
        composer.T();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.c0();
        }

        p0.d_2.L(a1.i_2.e, rowMeasurePolicy2, composer);
        p0.d_2.L(a1.i_2.d, localMap2, composer);
        if (composer.O || !g6.j_2.a(composer.G(), Integer.valueOf(compositeKeyHash2))) {
            c0.a_2.o(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        p0.d_2.L(a1.i_2.c, modifier2, composer);
        LabelPosition labelPosition = LabelPosition.BELOW;
        LabelPosition labelPosition2 = this.location;
        // The first row's selector is on for every location other than BELOW, so ABOVE and NONE
        // both show it selected.
        l0_2.a(labelPosition2 != labelPosition, null, false, null, composer, 48);
        String label = o4.f_2.R(2131886293, composer);
        V0_2.b(label,
                androidx.compose.foundation.layout.b_2.d(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L,
                0L, 0,
                false, 0, 0, null,
                composer, 48, 131068);
        // Closes the first row before the second row's cached action is read, so the two rows stay
        // siblings inside the column.
        composer.p(true);
        composer.Q(49704166);
        boolean _composer2 = composer.f(onSelect);
        Object __composer = composer.G();
        if (_composer2 || __composer == empty) {
            __composer = new LocationPresetAction(onSelect, 1);
            composer.Z(__composer);
        }
        f6.a_2 secondRowClick = (f6.a_2) __composer;
        composer.p(false);
        B0.m_2 clickable2 = androidx.compose.foundation.a_2.d(secondRowClick);
        B0.m_2 filled2 = A1.f_2.s((B0.g_2) clickable2, fillElement);
        B0.m_2 modifier3 = filled2.d(androidx.compose.foundation.layout.b_2.d(modifierCompanion, largePadding,
                smallPadding, 0.0F, smallPadding, 4));
        H_2 rowMeasurePolicy3 = F_2.a(rowAlignment, composer, 48);
        int compositeKeyHash3 = composer.P;
        g0_2 localMap3 = composer.m();
        B0.m_2 modifier4 = o_2.c(modifier3, composer);
        composer.T();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.c0();
        }

        p0.d_2.L(a1.i_2.e, rowMeasurePolicy3, composer);
        p0.d_2.L(a1.i_2.d, localMap3, composer);
        if (composer.O || !g6.j_2.a(composer.G(), Integer.valueOf(compositeKeyHash3))) {
            c0.a_2.o(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
        }
        p0.d_2.L(a1.i_2.c, modifier4, composer);
        l0_2.a(labelPosition2 == labelPosition, null, false, null, composer, 48);
        String label2 = o4.f_2.R(com.landanor.velberel.R.string.settings_info_overlay_below, composer);
        V0_2.b(label2
        , androidx.compose.foundation.layout.b_2.d(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, 0L, 0,
                false, 0, 0, null,
                composer, 48, 131068);
        // The first p(true) closes the second row and the next closes the column opened at the
        // start of d.
        composer.p(true);
        composer.p(true);
        return T5.p_2.a;
    }
}
