// Stands for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (ui; a Function0<ComposeUiNode>), under
// the name the decompiled code uses.
package a1;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object>, composeshim.Wrapper {
    public final Function0<?> constructor;

    n_2(Function0<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }

    @Override
    public Object unwrap() {
        return constructor;
    }
}
