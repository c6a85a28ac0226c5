/*
 * Packs several small deferred actions into one Function0: the constructor stores a kind and two
 * operands, and invoke switches on the kind, casts first and second to the types that case needs
 * and runs it. The cases cover view-model factory lookup, focus and semantics collection, child
 * placement, placement callbacks, key-event forwarding, accessibility scroll tracking, channel
 * offers, local reads, cache-directory lookup and a scan of a hashed set. Cases 1, 2 and 8 hand
 * their result back through an ObjectHolder operand and return Unit. Cases 0, 5 and 9 return a
 * value directly.
 */
package app.charts.list;

import accessibility.NodeInfoWrapper;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dispatch.TaggedDelegate;

import chain.ModifierChain;

import channels.ValueChannel;

import collection.GrowableVector;

import composition.CompositionLocalKey;
import composition.ValueRecorder;

import consumers.LocalConsumerNode;

import core.LazyRef;
import core.Unit;

import focus.FocusSettings;
import focus.FocusTarget;

import functions.Function0;
import functions.Function1;

import geometry.PackedOffset;

import layout.LayoutLocals;
import layout.PlaceableItem;
import layout.PlacementContext;

import modifier.ModifierNode;

import node.CoordinatesView;
import node.DelegatingModifierNode;
import node.LayoutTreeNode;
import node.NodePlaceable;
import node.NodeUtils;
import node.PlacementCallbackHolder;
import node.PlacementRecord;
import node.PositionedNode;
import node.SemanticsProvider;
import node.TailNode;

import platform.AccessibilityBridge;
import platform.ComposeHostView;
import platform.NodeWithBounds;
import platform.ScrollObservation;

import semantics.AxisRange;
import semantics.SemanticsConfig;
import semantics.SemanticsTreeNode;

import sets.HashedSet;

import support.LambdaBase;
import support.ObjectHolder;

// Zero-argument action whose behaviour is selected by kind.
public final class ActionWrapper extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke; any value other than 0 through 9 runs the set scan in the
     * default branch.
     */
    public final int kind;
    /**
     * Operand whose type depends on kind; each case casts it itself, so a mismatched pair only
     * fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;

    public ActionWrapper(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Resolving the lazy owner here, not in the constructor, defers it until a factory
                // is actually needed.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyRef) this.second).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Prefers the owner's own default factory; an owner that offers none falls back to
                // the fragment's default factory.
                return factory != null ? factory : ((ChartsListFragment) this.first).getDefaultViewModelProviderFactory();
            }
            case 1: {
                FocusSettings properties = ((FocusTarget) this.second).collectProperties();
                ObjectHolder holder = (ObjectHolder) this.first;
                // Hands the collected focus settings back through the shared holder, since this
                // case returns Unit.
                holder.value = properties;
                return Unit.INSTANCE;
            }
            case 2: {
                // Walks the semantics nodes from tail to head, building the configuration.
                ModifierChain chain = ((LayoutTreeNode) this.first).nodeChain;
                // When the head's aggregate kind set lacks bit 8, the whole walk is skipped.
                if ((((ModifierNode) chain.head).aggregateChildKindSet & 8) != 0) {
                    // Moves from the tail toward the head through parent links, so nodes nearer
                    // the head apply later and can override what tail-side nodes wrote.
                    for (ModifierNode tailNode = (TailNode) chain.tail; tailNode != null; tailNode = tailNode.parent) {
                        if ((tailNode.kindSet & 8) != 0) {
                            ModifierNode current = tailNode;
                            // Created only when a delegating node has two or more matching
                            // delegates; a single match is followed in place without it.
                            GrowableVector stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsProvider) {
                                    SemanticsProvider provider = (SemanticsProvider) current;
                                    boolean clears = provider.clearsDescendants();
                                    ObjectHolder holder = (ObjectHolder) this.second;
                                    // A clearing provider swaps in a fresh config, discarding
                                    // everything gathered so far from nodes nearer the tail.
                                    if (clears) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        holder.value = config;
                                        config.clearing = true;
                                    }
                                    if (provider.mergesDescendants()) {
                                        ((SemanticsConfig) holder.value).merging = true;
                                    }
                                    // Writes into whatever config the holder currently holds,
                                    // which is the fresh one if this provider just cleared.
                                    provider.applyTo((SemanticsConfig) holder.value);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingModifierNode) {
                                    ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            // The first matching delegate becomes the next node
                                            // directly; from the second match on, the pending node
                                            // and each later match go onto the stack. Example:
                                            // delegates A, B and C all with bit 8 leave current
                                            // null and A, B, C on the stack.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new GrowableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        // Exactly one match means current already points at it, so
                                        // the pop is skipped and the walk descends straight away.
                                        continue;
                                    }
                                }
                                // Takes the next pending node; the inner walk ends once this
                                // yields null.
                                current = NodeUtils.popNode(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PlacementRecord record = (PlacementRecord) this.first;
                NodePlaceable parentPlaceable = record.placeable().parentPlaceable;
                // Places through the parent placeable's scope when there is one, otherwise through
                // the owning host view's scope.
                PlacementContext scope = parentPlaceable == null ? null : parentPlaceable.placementScope;
                if (scope == null) {
                    scope = ((ComposeHostView) NodeUtils.requireOwner(record.node)).getPlacementScope();
                }
                PositionedNode positioned = (PositionedNode) this.second;
                Function1 layerBlock = positioned.layerBlock;
                // Both branches place at the stored position shifted by the placeable's offset
                // correction with the same 0.0f argument; they differ only in whether the layer
                // block is passed.
                if (layerBlock == null) {
                    PlaceableItem placeable = record.placeable();
                    long position = positioned.position;
                    // getClass() only forces a NullPointerException on a null scope before
                    // placement begins.
                    scope.getClass();
                    PlacementContext.beginPlacement(scope, placeable);
                    placeable.placeAt(PackedOffset.plus(position, placeable.offsetCorrection), 0.0f, null);
                } else {
                    PlaceableItem placeable2 = record.placeable();
                    long position2 = positioned.position;
                    scope.getClass();
                    PlacementContext.beginPlacement(scope, placeable2);
                    placeable2.placeAt(PackedOffset.plus(position2, placeable2.offsetCorrection), 0.0f, layerBlock);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The callback is read at invoke time, so the current one is used; a null callback
                // means there is nothing to notify.
                Function1 callback = ((PlacementCallbackHolder) this.first).callbackSource.current();
                if (callback != null) {
                    NodePlaceable placeable = (NodePlaceable) this.second;
                    placeable.getClass();
                    callback.invoke(new CoordinatesView(placeable));
                }
                return Unit.INSTANCE;
            }
            case 5:
                // Returns the host view's key-handling result instead of Unit.
                return ComposeHostView.handleKeyEvent((ComposeHostView) this.first, (KeyEvent) this.second);
            case 6: {
                ScrollObservation observation = (ScrollObservation) this.first;
                AxisRange horizontal = observation.horizontalRange;
                AxisRange vertical = observation.verticalRange;
                Float previousX = observation.previousX;
                Float previousY = observation.previousY;
                // An axis gets a delta only when both its range and its previous reading exist;
                // otherwise it counts as unmoved. Example: previousX 10 and a current horizontal
                // value of 25 give deltaX 15, which triggers the update below.
                float deltaX = (horizontal == null || previousX == null) ? 0.0f : ((Number) horizontal.value.invoke()).floatValue() - previousX.floatValue();
                float deltaY = (vertical == null || previousY == null) ? 0.0f : ((Number) vertical.value.invoke()).floatValue() - previousY.floatValue();
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int nodeId = observation.nodeId;
                    AccessibilityBridge bridge = (AccessibilityBridge) this.second;
                    int virtualId = bridge.toVirtualViewId(nodeId);
                    // Refreshes the screen bounds of the accessibility-focused node so they follow
                    // the scroll; an IllegalStateException while doing so is ignored and the
                    // update continues.
                    NodeWithBounds focused = (NodeWithBounds) bridge.currentNodes().get(bridge.focusedViewId);
                    if (focused != null) {
                        try {
                            NodeInfoWrapper focusedInfo = bridge.focusedNodeInfo;
                            if (focusedInfo != null) {
                                Rect rect = bridge.screenBounds(focused);
                                focusedInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    bridge.view.invalidate();
                    NodeWithBounds scrolled = (NodeWithBounds) bridge.currentNodes().get(virtualId);
                    if (scrolled != null) {
                        SemanticsTreeNode semanticsNode = scrolled.node;
                        if (semanticsNode != null) {
                            LayoutTreeNode layoutNode = semanticsNode.layoutNode;
                            // Only a scrolled node that still has both a semantics node and a
                            // layout node gets its ranges queued and its subtree reported as
                            // changed.
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    bridge.pendingHorizontalScrolls.set(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    bridge.pendingVerticalScrolls.set(virtualId, vertical);
                                }
                                bridge.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Current readings are stored even when nothing moved, so the first observation
                // only seeds previousX and previousY and later deltas are measured from the latest
                // values.
                if (horizontal != null) {
                    observation.previousX = (Float) horizontal.value.invoke();
                }
                if (vertical != null) {
                    observation.previousY = (Float) vertical.value.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Object value = this.second;
                ((ValueChannel) this.first).offer(value);
                return Unit.INSTANCE;
            }
            case 8: {
                CompositionLocalKey local = LayoutLocals.providedLocal;
                // Reads the provided local as seen from the consumer node and returns it through
                // the holder.
                Object value = NodeUtils.readLocal((LocalConsumerNode) this.second, local);
                ((ObjectHolder) this.first).value = value;
                return Unit.INSTANCE;
            }
            case 9: {
                ((com.bugsnag.android.r_2) ((TaggedDelegate) this.first).target).getClass();
                // Returns the context's cache directory; the cast just above checks the delegate's
                // target type before that.
                Object context = this.second;
                return ((Context) context).getCacheDir();
            }
            default: {
                // Visits every occupied slot of the set, using its packed metadata bytes.
                HashedSet set = (HashedSet) this.first;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // Each long packs eight one-byte slot tags, so group g covers elements 8g to 8g+7;
                // lastGroup is length minus 2, so a metadata array shorter than 2 means nothing is
                // scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The mask test lets a whole group be skipped without checking its bytes
                        // one by one; only groups that enter this branch are scanned slot by slot.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Eight slots for each group before lastGroup and seven for lastGroup
                            // itself. Example with lastGroup 1: for group 0, ~(0-1) is 0, so slots
                            // is 8; for group 1, ~0 is -1, which >>> 31 turns into 1, so slots is
                            // 7.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A low byte under 128 marks a slot whose element is passed to the
                                // recorder; the shift below then brings the next slot's byte down.
                                if ((255 & word) < 128) {
                                    Object element = elements[(group << 3) + slot];
                                    ((ValueRecorder) this.second).recordValue(element);
                                }
                                // The shift is signed, but at most eight bytes are tested per
                                // word, so fill bits never reach a tested byte.
                                word >>= 8;
                            }
                            // Only lastGroup has fewer than eight slots, so this ends the scan
                            // after it; a skipped lastGroup is ended by the check below.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
