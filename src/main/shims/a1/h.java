// Stands for a setter of androidx.compose.ui.node.ComposeUiNode.Companion (ui; a Function2<ComposeUiNode, T, Unit>),
// under the name the decompiled code uses.
package a1;

import kotlin.jvm.functions.Function2;

public final class h implements Function2<Object, Object, Object>, composeshim.Wrapper {
    public final Function2<Object, Object, Object> setter;

    @SuppressWarnings("unchecked")
    h(Function2<?, ?, ?> setter) {
        this.setter = (Function2<Object, Object, Object>) setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }

    @Override
    public Object unwrap() {
        return setter;
    }
}
