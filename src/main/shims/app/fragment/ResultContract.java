// Stands for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (activity), under
// the name the decompiled code uses (ctor argument 4 = the R8 merged-class kind). All members live in f2.P_2.
package app.fragment;

public class ResultContract extends f2.P_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}
