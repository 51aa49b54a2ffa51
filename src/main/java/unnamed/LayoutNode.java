/*
 * The mutable tree that composition builds. emit opens a node group, creates the node on insertion
 * or reuses the existing one, and tags its kind; emitters then write plain fields and close the
 * group. slot does the same for optional content, and attach links a child to its parent. The
 * invalidate methods only raise flags for whoever redoes layout, and the owner field decides
 * whether a node counts as attached.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One node of the composed tree. Layout nodes (column, row, box) hold their measure policy,
 * locals and modifier; leaf nodes hold what their emitter was given, in plain fields, for a
 * renderer to show: kind names the emitter ("text", "icon", "button", ...).
 */
public class LayoutNode implements Owner {
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public String kind;
    public String text;
    public String contentDescription;
    public long color;
    public long fontSize;
    public Integer fontWeight;
    public TextStyleSpec style;
    public IconImage icon;
    public boolean enabled = true;
    public boolean isError;
    /** A toggle's state. */
    public boolean checked;
    /** Called with no argument on a click. */
    public NullaryFunction onClick;
    /** Called with the new text when a field's text changes. */
    public UnaryFunction onValueChange;
    public Object colors;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    /**
     * Written by KeyHashUpdater through LayoutConstants.setKeyHash.
     */
    public int keyHash;
    public IntrinsicMeasurePolicy policy;
    public LocalMap localMap;
    public LocalProvider localProvider;
    /** The policy taken from the locals; see NoteActionLambda 28. */
    public MeasurePolicy measurePolicy;
    public Alignment alignment;
    public final NodeChain nodes = new NodeChain();
    /** The platform owner, for a node without a parent; null here, where no platform owns the tree. */
    public InputOwner owner;
    /** Set when the node's layout, or its chain's nodes, must be redone. */
    public boolean layoutInvalid;
    public boolean nodesInvalid;

    /** Opens a node group holding a leaf of this kind; the emitter fills it and calls endGroup(true). */
    public static LayoutNode emit(UiComposer composer, String kind) {
        composer.startNodeGroup();
        // While inserting there is no node yet at this position, so one is made from the factory;
        // otherwise useNode takes up the existing one.
        if (composer.inserting) {
            composer.createNode(NodeFactory.companion);
        } else {
            composer.useNode();
        }
        LayoutNode node = composer.currentNode();
        node.kind = kind;
        return node;
    }

    /** Composes a slot's content (label, icon, ...) into a child node of this kind, if there is content. */
    public static void slot(UiComposer composer, String kind, BinaryFunction content) {
        // With null content no group is opened and no node exists for the slot; content is invoked
        // with a changed value of 0.
        if (content != null) {
            emit(composer, kind);
            content.invoke(composer, 0);
            composer.endGroup(true);
        }
    }

    public void attach(LayoutNode child) {
        // Sets the back link, then appends, so children stay in attach order; attaching the same
        // child twice lists it twice.
        child.parent = this;
        children.add(child);
    }

    public final LayoutNode getParent() {
        return parent;
    }

    public final void setMeasurePolicy(IntrinsicMeasurePolicy policy) {
        this.policy = policy;
    }

    public final void setLocalProvider(LocalProvider provider) {
        this.localProvider = provider;
    }

    public final void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    /**
     * markDirty and invalidateLayout raise the same flag; nothing in this class clears it.
     */
    public final void markDirty() {
        layoutInvalid = true;
    }

    public final void invalidateLayout() {
        layoutInvalid = true;
    }

    public final void invalidateNodes() {
        nodesInvalid = true;
    }

    /** Attached while a platform owner holds the tree. */
    public final boolean isAttached() {
        return owner != null;
    }

    public final InputOwner getInputOwner() {
        return owner;
    }

    /** The text input node a session on this node uses, reading this node's locals. */
    public final TextInputNode getTextInputNode() {
        // A new node is built on every call, carrying this node's locals as its modifier.
        TextInputNode node = new TextInputNode();
        node.modifier = localMap;
        return node;
    }

    public final void setParams(Modifier modifier) {
        // The modifier must be a UiModifier, or the cast throws ClassCastException.
        this.modifier = (UiModifier) modifier;
    }
}
