/*
 * Keeps a tree of groups across compositions. Each pass opens groups as content runs, matches each
 * one by key against the previous pass's groups in the same parent, and reads slots by position. A
 * Frame stack tracks the open groups, each with cursors into the old children and slots; endGroup
 * pops a frame and trims what the pass did not reach. Nodes are attached again on every pass, so
 * each startGroup or node group needs exactly one endGroup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The composer. It runs composable content, keeps what the content remembers in slots of the
 * groups it opens, and records the LayoutNode tree the content emits under {@link #root}. Running
 * the content again with {@link #compose} walks the same groups in the same order, so remembered
 * values and nodes survive; a group whose key no longer matches starts afresh.
 */
public abstract class UiComposer {
    /** True while the open group is new: its slots and nodes are being created. */
    public boolean inserting;
    /** The hash of the open groups' keys, under the three names callers read. */
    public long keyHash;
    public long compositeKeyHash;
    public long compoundKeyHash;
    /** The node the content's top-level nodes attach to. */
    public final LayoutNode root = new LayoutNode();
    /** The composition locals in force; the app's content reads them through consume. */
    public LocalValuesMap locals = LocalValuesMap.EMPTY;
    /** The scope the composition's effects run in; whoever composes sets it. */
    public kotlinx.coroutines.CoroutineScope effectScope;

    /**
     * Null until the first compose; after that it holds the previous pass's tree.
     */
    private Group rootGroup;
    private Frame top;
    private boolean skipping;
    /**
     * MutableValue.version as seen at the end of the last compose.
     */
    private int composedVersion;

    /** Composes content(composer, 0) for the first time, or again over what it composed before. */
    public final void compose(BinaryFunction content) {
        boolean first = rootGroup == null;
        if (first) {
            rootGroup = new Group(0);
        }
        // Bodies may only be skipped when no state was written since the last composition.
        skipping = !first && composedVersion == MutableValue.version;
        // Nodes are attached again as this pass emits or skips them, so the root starts empty.
        root.children.clear();
        top = null;
        enter(rootGroup, first);
        content.invoke(this, 0);
        endGroup(false);
        // Taken after content runs, so state written during this pass does not by itself disable
        // skipping next time.
        composedVersion = MutableValue.version;
    }

    public final void startGroup(int key) {
        Frame frame = top;
        Group group = null;
        // The first old group with this key takes this place; any before it are dropped. While
        // inserting there are no old groups.
        for (int i = frame.child; i < frame.old.size(); i++) {
            // Example: with old keys 5, 7, 9 and the cursor at 0, startGroup(7) takes the 7 and
            // moves the cursor to 2, dropping the 5; a later startGroup(5) finds no match and
            // makes a fresh group.
            if (frame.old.get(i).key == key) {
                group = frame.old.get(i);
                frame.child = i + 1;
                break;
            }
        }
        // A fresh group leaves the cursor where it was, so later calls can still match the
        // remaining old groups.
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key);
        }
        // Groups join the new children list in call order; an unmatched old group is never added,
        // so it is gone after this pass.
        frame.group.children.add(group);
        enter(group, fresh);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Opens the group of one node; createNode or useNode follows. */
    public final void startNodeGroup() {
        // Every node group shares key 125, so sibling nodes match their old groups by order alone.
        startGroup(125);
    }

    public final void startReusableNode() {
        startNodeGroup();
    }

    public final void createNode(NodeFactory factory) {
        // Storing the node on the group lets later passes reuse it through useNode.
        top.group.node = factory.create();
        useNode();
    }

    /** Attaches the open group's node to its parent node; its own children are emitted again. */
    public final void useNode() {
        // Precondition: the open group already holds a node from createNode, in this pass or an
        // earlier one.
        LayoutNode node = top.group.node;
        node.children.clear();
        // Attaches the node to the enclosing frame's node, then makes it the node that later
        // children attach to.
        top.parent.node.attach(node);
        top.node = node;
    }

    public final void reuseNode() {
        useNode();
    }

    /** Closes the open group; true closes a node group. */
    public final void endGroup(boolean node) {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        // Slots this pass no longer reached are dropped.
        while (slots.size() > frame.slot) {
            slots.remove(slots.size() - 1);
        }
        // Restores the parent's inserting flag and key hash; closing the root frame leaves top
        // null and both fields unchanged.
        top = frame.parent;
        if (top != null) {
            inserting = top.inserting;
            setKeyHash(top.keyHash);
        }
    }

    public final void end(boolean node) {
        endGroup(node);
    }

    /** Whether a body runs: when its parameters changed, when forced (flags bit 1), or when nothing may be skipped. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        // inserting forces a run because a new group has no stored output to keep.
        return parametersChanged || (flags & 1) != 0 || inserting || !skipping;
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** Keeps what the rest of the open group showed last time: its slots, groups and nodes. */
    public final void skipToGroupEnd() {
        Frame frame = top;
        // The remaining old groups carry over unchanged, but their nodes must be attached again,
        // because this pass cleared the parent's children.
        for (int i = frame.child; i < frame.old.size(); i++) {
            Group group = frame.old.get(i);
            frame.group.children.add(group);
            reattach(group, frame.node);
        }
        frame.child = frame.old.size();
        // Marks every slot as read, so endGroup trims nothing.
        frame.slot = frame.group.slots.size();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    /** The next slot's value, or ComposerSentinels.EMPTY when the slot is new. */
    public final Object rememberedValue() {
        Frame frame = top;
        // At the end of the list the slot is new, so EMPTY is appended for the caller to fill.
        if (frame.slot == frame.group.slots.size()) {
            frame.group.slots.add(ComposerSentinels.EMPTY);
        }
        return frame.group.slots.get(frame.slot++);
    }

    /** The next slot's value, made by make when the slot is new. */
    @SuppressWarnings("unchecked")
    public final <T> T remember(kotlin.jvm.functions.Function0<? extends T> make) {
        Object value = rememberedValue();
        // make runs only when the slot is new; later passes return the stored value even if make
        // would now produce something else.
        if (value == ComposerSentinels.EMPTY) {
            value = make.invoke();
            updateRememberedValue(value);
        }
        return (T) value;
    }

    /** Stores value in the slot rememberedValue just read. */
    public final void updateRememberedValue(Object value) {
        // Precondition: the slot cursor has just passed a slot in this group, as right after
        // rememberedValue.
        top.group.slots.set(top.slot - 1, value);
    }

    /** Whether value differs (equals) from the one this slot held; the slot takes the new value. */
    public final boolean changed(Object value) {
        Object old = rememberedValue();
        // A new slot always counts as changed; otherwise equals decides, so an equal but distinct
        // object reports no change and is not stored.
        if (old == ComposerSentinels.EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** Like changed, but by identity. */
    public final boolean changedInstance(Object value) {
        // Unlike changed, an equal but different instance counts as a change and replaces the
        // stored one.
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** The key's provided value, else its default. */
    public final Object consume(CompositionLocalKey key) {
        return locals.get(key);
    }

    public final Object readLocal(CompositionLocalKey key) {
        return consume(key);
    }

    public final LocalValuesMap localsMap() {
        return locals;
    }

    public final LocalValuesMap currentLocalMap() {
        return locals;
    }

    public final LocalValuesMap currentCompositionLocalMap() {
        return locals;
    }

    /** Applies a node setter to the node of the open node group. */
    public final void apply(Object value, BinaryFunction setter) {
        // Before useNode, top.node is the enclosing node, so setters belong after the node is set.
        setter.invoke(top.node, value);
    }

    /** The node emitted children attach to at this point. */
    public final LayoutNode currentNode() {
        return top.node;
    }

    private void enter(Group group, boolean fresh) {
        Frame frame = new Frame(group, top);
        // The group's previous children become the list to match against, and a new empty list
        // collects this pass's groups; a fresh group has nothing to match.
        frame.old = fresh ? new ArrayList<>() : group.children;
        group.children = new ArrayList<>();
        frame.inserting = fresh;
        // Children attach to the nearest enclosing node until useNode replaces it.
        frame.node = top != null ? top.node : root;
        // Example: root key 0 gives hash 0; a node group (125) beneath it gives 125; a key-7 group
        // under that gives 125 rotated left by 3, which is 1000, xor 7 = 1007.
        setKeyHash(top != null ? Long.rotateLeft(top.keyHash, 3) ^ group.key : group.key);
        frame.keyHash = keyHash;
        inserting = fresh;
        top = frame;
    }

    private void setKeyHash(long hash) {
        keyHash = hash;
        compositeKeyHash = hash;
        compoundKeyHash = hash;
    }

    private static void reattach(Group group, LayoutNode parent) {
        // A group with a node attaches just that node, whose own children were never cleared; a
        // group without one passes the job down to its children.
        if (group.node != null) {
            parent.attach(group.node);
        } else {
            for (Group child : group.children) {
                reattach(child, parent);
            }
        }
    }

    /** A group: its key, its slots in call order, its child groups and, for a node group, its node. */
    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;

        Group(int key) {
            this.key = key;
        }
    }

    /** An open group: the old children still to match, the cursors and the node children attach to. */
    private static final class Frame {
        final Group group;
        final Frame parent;
        /**
         * The previous pass's children, matched from index child onward.
         */
        ArrayList<Group> old;
        boolean inserting;
        LayoutNode node;
        long keyHash;
        /**
         * slot is the next slot to read; child is the first old child not yet matched or dropped.
         */
        int slot;
        int child;

        Frame(Group group, Frame parent) {
            this.group = group;
            this.parent = parent;
        }
    }
}
