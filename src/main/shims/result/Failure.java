// Stands for kotlin.Result.Failure (kotlin-stdlib), under the name the decompiled code uses.
// Result.Failure is internal to the standard library, so this class is not the object a failed
// resume hands over: `x is Failure` never sees those; throwOnFailure(x) does (ResultKt.throwOnFailure).
package result;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
