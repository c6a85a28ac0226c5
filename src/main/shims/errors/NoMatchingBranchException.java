// Stands for kotlin.NoWhenBranchMatchedException (kotlin-stdlib), under the name the decompiled code uses.

package errors;

public class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoMatchingBranchException() {
        super();
    }
}
