// Stands for kotlin.jvm.internal.FunctionAdapter (kotlin-stdlib), under the name the decompiled code uses.

package app.runtime;

import app.core.CallableRef;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    CallableRef getFunctionDelegate();
}
