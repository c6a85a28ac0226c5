// Stands for androidx.databinding.ViewDataBinding (databinding-runtime), under the name the decompiled code uses.
// Root of the binding-name chain: ViewDataBinding <- databinding.DataBinder <- Y1.m_2 <- databind.DataBinder
// <- binding.DataBinder <- bindings.BindingBase <- databinding.BindingBase, so every generated binding fits
// every binding type the code names. The generated bindings name the library's hooks in three ways; all are
// routed here: onFieldChange(localFieldId, fieldId, object) or m(...); executeBindings() or e();
// hasPendingBindings() or i(); invalidateAll() or j() or (databinding.BindingBase family) requestRebind(),
// whose real requestRebind() that family calls scheduleRebind() and the Y1.m_2 family o(). Other obfuscated
// names: d(int) = notifyPropertyChanged, r = setRootTag, s = updateLiveDataRegistration, n = updateRegistration,
// q = setLifecycleOwner, g = executePendingBindings, f = executeBindingsOn(this); fields e/root = mRoot.
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;

public abstract class DataBinder extends ViewDataBinding {
    /** ViewDataBinding.CREATE_PROPERTY_LISTENER (private in the library), as the token n() understands. */
    public static final X4.e_2 o = new X4.e_2();

    /** mRoot (getRoot()). */
    public final View e;
    /** mRoot (getRoot()). */
    public final View root;
    /** mLocalFieldObservers as seen by n(): one registration per local field id. */
    public final Y1.o_2[] d;
    /** mContainingBinding: the binding whose layout includes this one; it rebinds for this one. */
    public ViewDataBinding containingBinding;

    /** ViewDataBinding(bindingComponent, root, localFieldCount), arguments in the decompiled order. */
    protected DataBinder(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
        this.root = root;
        this.d = new Y1.o_2[localFieldCount];
    }

    /**
     * ViewDataBinding.IncludedLayouts is protected; this public subclass lets an app class carry the includes
     * table (setPermissionResults = setIncludes) and be handed to mapBindings.
     */
    public static class Includes extends ViewDataBinding.IncludedLayouts {
        public Includes(int bindingCount) {
            super(bindingCount);
        }

        public void setPermissionResults(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    // ----- statics -----

    /** mapBindings(null component, root, numBindings, includes, viewsWithIds) */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** mapBindings (obfuscated name) */
    public static Object[] l(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static int safeUnbox(Integer boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static long safeUnbox(Long boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static float safeUnbox(Float boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static double safeUnbox(Double boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static char safeUnbox(Character boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    /** safeUnbox(Integer) (obfuscated name) */
    public static int p(Integer boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    // ----- library hooks, routed to the names the generated bindings implement -----

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** onFieldChange, decompiled argument order. */
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return m(localFieldId, fieldId, object);
    }

    /** onFieldChange (obfuscated name). */
    public boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        e();
    }

    /** executeBindings (obfuscated name). */
    public void e() {
    }

    @Override
    public boolean hasPendingBindings() {
        return i();
    }

    /** hasPendingBindings (obfuscated name). */
    public boolean i() {
        return false;
    }

    @Override
    public void invalidateAll() {
        j();
    }

    /** invalidateAll (obfuscated name); the databinding.BindingBase family names it requestRebind(). */
    public void j() {
        requestRebind();
    }

    @Override
    public void requestRebind() {
        scheduleRebind();
    }

    /** The library's requestRebind(): the containing binding rebinds for an included one. */
    public void scheduleRebind() {
        if (containingBinding instanceof DataBinder) {
            ((DataBinder) containingBinding).scheduleRebind();
        } else {
            super.requestRebind();
        }
    }

    /** requestRebind (obfuscated name). */
    public void o() {
        scheduleRebind();
    }

    /** notifyPropertyChanged (obfuscated name). */
    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** executePendingBindings (obfuscated name). */
    public void g() {
        executePendingBindings();
    }

    /** executeBindingsInternal, as an include's parent runs it (executeBindingsOn). */
    public void f() {
        ViewDataBinding.executeBindingsOn(this);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setRootTag(View[] views) {
        super.setRootTag(views);
    }

    /** setRootTag (obfuscated name). */
    public void r(View view) {
        setRootTag(view);
    }

    /** updateLiveDataRegistration (obfuscated name). */
    public boolean s(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** updateRegistration(localFieldId, observable, CREATE_PROPERTY_LISTENER) */
    public boolean n(int localFieldId, Object observable, X4.e_2 listenerKind) {
        boolean changed = updateRegistration(localFieldId, (androidx.databinding.Observable) observable);
        d[localFieldId] = observable == null ? null : new Y1.o_2(this, localFieldId, observable);
        return changed;
    }

    /** unregisterFrom(localFieldId) */
    public boolean unregister(int localFieldId) {
        d[localFieldId] = null;
        return unregisterFrom(localFieldId);
    }

    // ----- lifecycle owner: setLifecycleOwner / q, overridden under either name with a u_2 owner -----

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        q(u_2.of(owner));
    }

    /** setLifecycleOwner (obfuscated name). */
    public void q(LifecycleOwner owner) {
        q(u_2.of(owner));
    }

    /** setLifecycleOwner (obfuscated name), the form UpgradeToolbarBinding overrides. */
    public void q(u_2 owner) {
        setLifecycleOwner(owner);
    }

    /** setLifecycleOwner, the form the generated bindings override to hand the owner to their includes. */
    public void setLifecycleOwner(u_2 owner) {
        super.setLifecycleOwner(owner);
    }
}
