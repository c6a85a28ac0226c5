// Stands for androidx.compose.ui.ComposedModifierKt (ui), under the name the decompiled code uses.
package B0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

public final class o_2 {
    private o_2() {
    }

    /** materializeModifier(composer, modifier) */
    public static m_2 c(m_2 modifier, p0.p_2 composer) {
        m_2 result = m_2.of(ComposedModifierKt.materializeModifier(composer.delegate, modifier.modifier));
        composer.sync();
        return result;
    }

    /** composed(modifier, NoInspectorInfo, factory) */
    @SuppressWarnings("unchecked")
    public static m_2 a(m_2 modifier, Object factory) {
        return m_2.of(ComposedModifierKt.composed(modifier.modifier, InspectableValueKt.getNoInspectorInfo(),
                (Function3) factory));
    }
}
