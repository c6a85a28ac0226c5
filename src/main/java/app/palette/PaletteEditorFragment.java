/*
 * A fragment that edits one palette as a list of elements, with its state kept in a
 * PaletteViewModel taken from lazily supplied providers. T inflates and binds the layout and
 * builds a ChartItemAdapter wired to the view model and the ColorCaptureLauncher. On first use it
 * fills the view model either by loading a stored palette by id or from an inline PaletteHolder
 * argument, and then observes the element list. P applies the result of a colour capture as a list
 * mutation. b0 launches a save of the view model's palette to the database. addElement appends
 * under a size cap.
 */
package app.palette;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import f2.V_2;
import f2.j0_2;
import j.i_2;

import java.util.List;
import java.util.Map;

import app.actions.ActionFunction;
import app.charts.list.PlatformCompat;
import app.ui.binding.BaseMainBinding;
import app.ui.binding.StitchPagerBinding;
import app.knit.chart.PaletteElement2;
import app.knit.chart.PaletteHolder;
import app.zalrinia.ui.DelegatingObserver;
import app.billing.TabPagerAdapter;
import app.velberel.ui.ChartActionFunction;
import app.dialog2.Logger;

public final class PaletteEditorFragment extends fragments.Fragment implements PaletteHost {
    /**
     * This is the delegated navigation property described by its getter signature, and it is
     * filled once in the static block.
     */
    public static final m6.d_2[] $$delegatedProperties;
    public static final b0.b_2 defaultFactory;
    /** $$delegatedProperties under the name and type the title bar's click listener reads. */
    public static final reflect.KProperty[] delegatedProperties = {new runtime.PropertyReference1Impl(PaletteEditorFragment.class,
            "getNavigation()Lcom/landanor/velberel/edit/palette/PaletteEditorFragment$Navigation;")};
    public ChartItemAdapter adapter;
    public BaseMainBinding binding;
    public ColorCaptureLauncher actions;
    public final L3.o_2 viewModelLazy;
    public final e4.j_2 navigationHelper;
    /** navigationHelper under the name the title bar's click listener reads. */
    public final e4.j_2 listenerDelegate;

    static {
        g6.o_2 property = new g6.o_2(PaletteEditorFragment.class,
                "getNavigation()Lcom/landanor/velberel/edit/palette/PaletteEditorFragment$Navigation;");
        $$delegatedProperties = new m6.d_2[]{property};
        defaultFactory = new b0.b_2(22);
    }

    public PaletteEditorFragment() {
        g6.d_2 viewModelClass = g6.v_2.a(PaletteViewModel.class);
        // The three producers differ only in their index. Note that they are passed as store,
        // factory, then extras, which is not the order they are declared in.
        EditorProviderSupplier storeProducer = new EditorProviderSupplier(this, 0);
        EditorProviderSupplier extrasProducer = new EditorProviderSupplier(this, 1);
        EditorProviderSupplier factoryProducer = new EditorProviderSupplier(this, 2);
        this.viewModelLazy = new L3.o_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.navigationHelper = new e4.j_2(14);
        // Both fields refer to the same helper object.
        this.listenerDelegate = this.navigationHelper;
    }

    @Override
    public final void P(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Only request 12 with returned data changes the list, and a
        // cancelled or empty result leaves it unchanged.
        if (data != null && resultCode == -1 && requestCode == 12) {
            getViewModel().applyMutation(new ActionFunction(19, data));
        }
    }

    @Override
    public final void R(Bundle bundle) {
        super.R(bundle);
        // actions must exist before T runs, because T passes it to the adapter callbacks and to
        // the binding as presenter.
        this.actions = new ColorCaptureLauncher(this);
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup group) {
        DataBinderMapperImpl mapper = Y1.e_2.a;
        // The view is inflated without attaching it to the group, and the binding is then built
        // from it.
        View view = inflater.inflate(2131492956, group, false);
        this.binding = (BaseMainBinding) Y1.e_2.a.b(view, 2131492956);
        Object host = y();
        // The toolbar becomes the action bar only when the host is an i_2, and any other host
        // keeps its own.
        i_2 activity = host instanceof i_2 ? (i_2) host : null;
        if (activity != null) {
            activity.A(binding.toolbar);
        }
        Context context = h0();
        j0_2 owner = H();
        androidx.lifecycle.E_2 state = getViewModel().state;
        PaletteViewModel viewModel = getViewModel();
        // These are bound method references. The adapter calls updatePalette on the view model,
        // and it calls onElementClicked or onEditElementDescriptionClicked on actions with a
        // position and an element.
        ChartActionFunction updatePalette = new ChartActionFunction(1, viewModel, PaletteViewModel.class, "updatePalette",
                "updatePalette(Lkotlin/jvm/functions/Function1;)V", 0, 5);
        b1.n_2 onElementClicked = new b1.n_2(2, actions, ColorCaptureLauncher.class, "onElementClicked",
                "onElementClicked(ILcom/landanor/velberel/model/PaletteElement;)V", 0, 1);
        b1.n_2 onEditElementDescriptionClicked = new b1.n_2(2, actions, ColorCaptureLauncher.class,
                "onEditElementDescriptionClicked",
                "onEditElementDescriptionClicked(ILcom/landanor/velberel/model/PaletteElement;)V", 0, 2);
        this.adapter = new ChartItemAdapter(context, owner, state, updatePalette, onElementClicked,
                onEditElementDescriptionClicked);
        binding.q(H());
        StitchPagerBinding pagerBinding = (StitchPagerBinding) binding;
        pagerBinding.viewModel = getViewModel();
        synchronized (pagerBinding) {
            pagerBinding.dirtyFlags |= 8L;
        }
        pagerBinding.d(18);
        pagerBinding.o();
        binding.setPresenter(actions);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        V_2 fragmentManager = z();
        j0_2 viewLifecycleOwner = H();
        viewLifecycleOwner.c();
        androidx.lifecycle.w_2 lifecycle = viewLifecycleOwner.e0;
        binding.setViewModel(new TabPagerAdapter(fragmentManager, lifecycle, 1));
        // The default title is set only when none exists, so a title the view model already holds
        // survives the view being rebuilt.
        if (getViewModel().title.d() == null) {
            getViewModel().title.k(F(2131886167));
        }
        // Loading happens only while elements has no value. When the view is recreated with the
        // same view model, the current edits are kept instead of being reloaded.
        if (getViewModel().elements.d() == null) {
            BaseBundle arguments = this.f0;
            Integer paletteId;
            if (arguments != null) {
                // -1 means the argument is absent. A bundle without "paletteId" therefore gives
                // -1, then null, and falls through to the encodedPalette path.
                int id = arguments.getInt("paletteId", -1);
                paletteId = id;
                if (id == -1) {
                    paletteId = null;
                }
            } else {
                paletteId = null;
            }
            if (paletteId != null) {
                PaletteViewModel model = getViewModel();
                // paletteId is stored before the launch, so the load coroutine reads the id from
                // the model.
                model.paletteId = paletteId;
                k2.a_2 scope = androidx.lifecycle.T_2.i(model);
                w6.e_2 defaultDispatcher = p6.I_2.a;
                p6.A_2.r(scope, w6.d_2.Y, (s, c) -> PaletteLoadContinuationKt.PaletteLoadContinuation(model, model.paletteId, (kotlin.coroutines.Continuation) c), 2);
            } else {
                Bundle args = this.f0;
                PaletteHolder holder;
                if (args != null) {
                    Parcelable parcelable;
                    try {
                        // From API 33 the read goes through PlatformCompat. Older versions use the
                        // untyped getParcelable and drop any value that is not a PaletteHolder.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) PlatformCompat.getEncodedPalette(args);
                        } else {
                            Parcelable raw = args.getParcelable("encodedPalette");
                            parcelable = (PaletteHolder) (!(raw instanceof PaletteHolder) ? null : raw);
                        }
                    } catch (Exception e) {
                        T5.g_2 keyPair = new T5.g_2("key", "encodedPalette");
                        String message = e.getMessage();
                        String failure = message == null ? "null" : message;
                        T5.g_2 failurePair = new T5.g_2("failure", failure);
                        String typeName = g6.v_2.a(PaletteHolder.class).b();
                        String expectedType = typeName == null ? "null" : typeName;
                        Map map = U5.y_2.V(keyPair, failurePair, new T5.g_2("expectedType", expectedType));
                        Logger.DEFAULT.log("Failed to read Parcelable", map);
                        parcelable = null;
                    }
                    holder = (PaletteHolder) parcelable;
                } else {
                    holder = null;
                }
                if (holder != null) {
                    PaletteViewModel model = getViewModel();
                    // An inline palette gets id -1 rather than null, and its elements are
                    // published as a list. If there is neither an id nor a holder, elements stays
                    // unset.
                    model.paletteId = -1;
                    List list = kotlin.collections.ArraysKt.toList(holder.palette.elements);
                    model.elements.k(list);
                }
            }
        }
        androidx.lifecycle.C_2 elements = getViewModel().elements;
        j0_2 observerOwner = H();
        ActionFunction onElementsChanged = new ActionFunction(20, this);
        elements.e(observerOwner, new DelegatingObserver(onElementsChanged, 9));
        return binding.e;
    }

    @Override
    public final void b0() {
        Context context = A();
        if (context != null) {
            // The save runs on p6.T_2.C rather than the view model's scope, so it is not cancelled
            // with this fragment. Without a context nothing is saved.
            p6.A_2.r(p6.T_2.C, null, (s, c) -> SavePaletteContinuationKt.SavePaletteContinuation(getViewModel(), app.provider.RoomHelper.database(context), (kotlin.coroutines.Continuation) c), 3);
        }
        F0 = true;
    }

    @Override
    public final String getEditorTitle() {
        return E().getString(2131886265);
    }

    /** The activity hosting this fragment; the palette view model lives in its store. */
    public final app.activity.HostActivity requireHostActivity() {
        return (app.activity.HostActivity) requireActivity();
    }

    /**
     * The view model is created on the first call, through the producers set up in the
     * constructor.
     */
    public final PaletteViewModel getViewModel() {
        return (PaletteViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void addElement(PaletteElement2 element) {
        androidx.lifecycle.C_2 elements = getViewModel().elements;
        List list = (List) elements.d();
        // A palette holds at most 255 elements
        if ((list != null ? list.size() : 0) < 255) {
            // The value is replaced through k rather than changed in place. A null current list
            // counts as empty, so the first element added to an unset palette gives a list of one.
            List current = (List) elements.d();
            elements.k(U5.m_2.m0(element, current == null ? U5.u_2.C : current));
        }
    }
}
