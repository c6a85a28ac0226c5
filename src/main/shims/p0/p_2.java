// Stands for androidx.compose.runtime.ComposerImpl (runtime; type Composer), under the name the decompiled code uses.
// The settings screens are compiled @Composable code written as Java: they call the composer under R8's
// names and read its fields P (compoundKeyHash) and O (inserting). This class wraps the real composer,
// is itself a Composer (every call forwarded), and refreshes P and O after each call.
package p0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a real Composer and is itself a Composer: each override forwards to the wrapped one, and
 * the short-named methods above them call those overrides. Calls that open or close groups, nodes,
 * defaults or providers, skip, or end to a marker call sync() afterwards, so the public fields P
 * and O keep up with the real composer between calls.
 */
public final class p_2 implements Composer {
    /**
     * The composer every call ends at. It is never another p_2, because of() is the only way to
     * construct one and it wraps only composers that are not p_2. So real() and of() need to
     * unwrap just one level.
     */
    public final Composer delegate;
    /** getCompoundKeyHash(), as of the last call */
    public int P;
    /** getInserting(), as of the last call */
    public boolean O;

    /**
     * Private so that instances come only from of(). Calling sync() here makes P and O valid
     * before the first forwarded call.
     */
    private p_2(Composer delegate) {
        this.delegate = delegate;
        sync();
    }

    /** The composer under this name: the real one wrapped, a wrapper as it is. */
    public static p_2 of(Composer composer) {
        // An existing wrapper is reused rather than wrapped again. It is synced first because code
        // can call its delegate directly, as f_2.a and d_2.L do, and such calls leave P and O
        // stale until the next sync.
        if (composer instanceof p_2) {
            ((p_2) composer).sync();
            return (p_2) composer;
        }
        // A real composer gets a fresh wrapper on each call, so two calls give two wrappers. They
        // share nothing but the delegate, and each has its own copy of P and O.
        return new p_2(composer);
    }

    /** The real composer behind a composer. */
    public static Composer real(Composer composer) {
        // One unwrap is enough, since a wrapper's delegate is never a wrapper. A composer that is
        // not a p_2 comes back unchanged.
        return composer instanceof p_2 ? ((p_2) composer).delegate : composer;
    }

    /** Refreshes P and O from the real composer. */
    public final void sync() {
        // Both values are read live from the real composer. Until the next sync they are
        // snapshots, and they are not updated by calls that skip sync().
        this.P = delegate.getCompoundKeyHash();
        this.O = delegate.getInserting();
    }

    // ----- R8's names -----

    /** startRestartGroup(key) */
    public final p_2 S(int key) {
        // Goes through this class's override rather than the delegate, so P and O are synced. It
        // returns this, not the delegate's result, so chained calls keep using the wrapper.
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup() */
    public final k0_2 r() {
        ScopeUpdateScope scope = endRestartGroup();
        // A null scope passes through as null, so callers must check it before storing a restart
        // block. Otherwise k0_2 registers its lambda with the scope at once and reads field d only
        // when the scope recomposes, so d may be set after this returns.
        return scope == null ? null : new k0_2(scope);
    }

    /** getSkipping() */
    public final boolean x() {
        return getSkipping();
    }

    /** skipToGroupEnd() */
    public final void L() {
        skipToGroupEnd();
    }

    /** startReplaceGroup(key) */
    public final void Q(int key) {
        startReplaceGroup(key);
    }

    /** startReplaceableGroup(key) */
    public final void R(int key) {
        startReplaceableGroup(key);
    }

    /** end(isNode): endReplaceGroup() for false, endNode() for true */
    public final void p(boolean isNode) {
        // One name covers two different end calls. For example, p(true) after createNode or
        // useNode closes that node, while p(false) closes a group opened with Q(key). Both
        // branches go through the overrides, which sync.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** changedInstance(value) */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(value) */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return changed(value);
    }

    /** changed(int) */
    public final boolean d(int value) {
        return changed(value);
    }

    /** rememberedValue(); Composer.Empty comes back as {@link l_2#a} */
    public final Object G() {
        Object value = delegate.rememberedValue();
        // Only Composer.Empty is swapped for l_2.a, so callers test for an empty slot by comparing
        // against l_2.a. Every other value, null included, is returned as it is.
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue(value) */
    public final void Z(Object value) {
        // The inverse of G(): writing l_2.a stores Composer.Empty, and any other value is stored
        // unchanged. A value read by G() and written back by Z() therefore reaches the real
        // composer as it was read.
        delegate.updateRememberedValue(value == l_2.a ? Composer.Companion.getEmpty() : value);
    }

    /** consume(local) */
    public final Object k(K0_2 local) {
        // The value is consumed from the real CompositionLocal and then passed to K0_2.read. That
        // applies the local's wrap function when one was given, so the caller gets the type it
        // casts to; without a wrap function the raw value comes back.
        return local.read(delegate.consume(local.local));
    }

    /** getCurrentCompositionLocalMap() */
    public final g0_2 m() {
        // Builds a new g0_2 on each call. Its unwrap() hands back this same map, for example when
        // d_2.L passes it to Updater-style code.
        return new g0_2(delegate.getCurrentCompositionLocalMap());
    }

    /** startReusableNode() */
    public final void T() {
        startReusableNode();
    }

    /** createNode(factory) */
    public final void l(Function0 factory) {
        // Goes through the createNode override, so P and O are synced once the node is created.
        createNode((Function0) composeshim.Wrapper.unwrap(factory));
    }

    /** useNode() */
    public final void c0() {
        useNode();
    }

    /** startDefaults() */
    public final void N() {
        startDefaults();
    }

    /** endDefaults() */
    public final void q() {
        endDefaults();
    }

    /** getDefaultsInvalid() */
    public final boolean w() {
        return getDefaultsInvalid();
    }

    // ----- Composer -----

    @Override
    public Applier<?> getApplier() {
        // Plain queries from here on forward without calling sync(), because they do not change
        // which group the composer is in.
        return delegate.getApplier();
    }

    @Override
    public boolean getInserting() {
        // Asks the real composer live. Field O holds the same flag only as of the last synced
        // call.
        return delegate.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return delegate.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return delegate.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return delegate.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return delegate.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return delegate.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return delegate.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        delegate.startReplaceableGroup(key);
        // Group starts and ends always sync, because the compound key hash that P mirrors depends
        // on which group is current.
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        delegate.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        delegate.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        delegate.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        delegate.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        delegate.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        delegate.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        delegate.endDefaults();
        sync();
    }

    @Override
    public Composer startRestartGroup(int key) {
        delegate.startRestartGroup(key);
        sync();
        // Returns the wrapper rather than the delegate's return value. Callers that keep the
        // returned Composer therefore stay behind this class.
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = delegate.endRestartGroup();
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        delegate.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(
            List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        delegate.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        // Source-information calls forward without sync, and P and O keep their earlier values.
        delegate.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        delegate.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        delegate.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        delegate.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        delegate.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        delegate.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        delegate.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        delegate.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        delegate.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        delegate.useNode();
        sync();
    }

    @Override
    public void endNode() {
        delegate.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        delegate.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        delegate.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        delegate.disableReusing();
    }

    @Override
    public void enableReusing() {
        delegate.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return delegate.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        delegate.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // apply, the remembered-value pair, the changed family and consume all forward without
        // sync(). Callers that need fresh P or O must call sync() themselves, as d_2.L does after
        // apply.
        delegate.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return delegate.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        // Unlike G(), an empty slot comes back as Composer.Empty itself, not as l_2.a.
        return delegate.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        // Unlike Z(), l_2.a is not translated here. Passing l_2.a stores that object rather than
        // Composer.Empty.
        delegate.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return delegate.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        delegate.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return delegate.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        delegate.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return delegate.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        // Unlike k(), this takes the real CompositionLocal and applies no wrap function to the
        // value.
        return delegate.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        delegate.startProviders(values);
        // Starting or ending providers opens or closes groups, so each of the four provider calls
        // syncs afterwards.
        sync();
    }

    @Override
    public void endProviders() {
        delegate.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        delegate.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        delegate.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return delegate.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        delegate.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return delegate.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return delegate.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return delegate.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return delegate.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        delegate.disableSourceInformation();
    }
}
