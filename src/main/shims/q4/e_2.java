// Stands for androidx.databinding.ViewDataBinding.IncludedLayouts (databinding-runtime), under the name the decompiled code uses.
package q4;

public class e_2 extends databinding.DataBinder.Includes {
    public e_2(int bindingCount) {
        super(bindingCount);
    }

    /** setIncludes(index, layouts, indexes, layoutIds) */
    public void W(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setPermissionResults(index, layouts, indexes, layoutIds);
    }
}
