// Stands for androidx.databinding.ViewStubProxy (databinding-runtime), under the name the decompiled code uses.
package stub;

import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

public class StubProxy extends ViewStubProxy {
    public StubProxy(ViewStub viewStub) {
        super(viewStub);
    }
}
