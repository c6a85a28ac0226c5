/*
 * Holds the suspended state of ZalriNiaViewModel.loadBitmap. m stores the value it is resumed with
 * in result, sets the sign bit of labelState, and calls loadBitmap again with null arguments and
 * this object. loadBitmap must therefore recover its inputs and progress from these fields, not
 * from its parameters.
 */
package app.zalrinia.ui;

import android.net.Uri;

import java.io.IOException;

public final class CropDecodeContinuation extends Z5.c_2 {
    public ZalriNiaViewModel decoder;
    public int labelState;
    public final ZalriNiaViewModel owner;
    public Object result;
    public Uri uri;

    public CropDecodeContinuation(ZalriNiaViewModel zalriNiaViewModel, Z5.c_2 continuation) {
        super(continuation);
        this.owner = zalriNiaViewModel;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(null, null, this);
    }
}
