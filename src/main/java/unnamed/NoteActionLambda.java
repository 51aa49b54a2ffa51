/*
 * Packs many two-argument callbacks into one class and picks the behaviour by the index given at
 * construction. In indices 0 to 26 the arguments are a ComposerImpl and an Integer change mask.
 * Each of these runs its body only when shouldExecute agrees and otherwise calls skipCurrentGroup.
 * The bodies emit labels, icon buttons, a search bar or a chip, and several read NoteViewState
 * through NoteKeys.noteStateKey. Index 27, index 28 and the default treat the first argument as a
 * LayoutNode and store a measure policy, a local map or a modifier on it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One instance serves exactly one index, and the argument types depend on that index, so a caller
 * that pairs an index with the wrong argument kinds gets a ClassCastException from the casts.
 */
public final class NoteActionLambda implements NodeSetter {
    /**
     * Fixed for the life of the object. Values 0 to 28 have their own case, and any other value
     * falls to the default branch.
     */
    public final int index;

    public NoteActionLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the low two bits of changed are read. changed & 1 becomes the first argument of
        // shouldExecute, and the second argument is false only when those two bits equal 2. For
        // example, changed = 2 or 6 gives shouldExecute(0, false), and changed = 3 gives
        // shouldExecute(1, true).
        int changed;
        // Every branch returns this same instance, so invoke reports nothing to its caller beyond
        // having finished.
        UnitValue unit = UnitValue.INSTANCE;
        switch (index) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                changed = (Integer) obj2;
                // When shouldExecute refuses, skipCurrentGroup is called instead of emitting the
                // label. Cases 1, 2, 3, 17 and 19 repeat this shape with other fixed labels and a
                // null style.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.show("标题不能为空", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.show("标题", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.show("输入标题", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unit;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.show("输入笔记内容", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unit;
            case 4:
                ComposerImpl composer5 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer5.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Reads the current NoteViewState and passes its actions.deleteText in the
                    // position the plain labels fill with null. Cases 24 and 25 do the same with
                    // deleteText and interruptText.
                    TextComponent.show("删除笔记", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((NoteViewState) composer5.consume(NoteKeys.noteStateKey)).actions.deleteText, composer5, 6, 0, 131070);
                } else {
                    composer5.skipCurrentGroup();
                }
                return unit;
            case 5:
                ComposerImpl composer6 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer6.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The state is consumed twice, once for actions.style and once for data.id.
                    // The id goes in the third argument, which the plain labels leave at 0L. Cases
                    // 13 and 21 repeat this shape with other labels.
                    SessionFactory sessionFactory = NoteKeys.noteStateKey;
                    NoteTextStyle style = ((NoteViewState) composer6.consume(sessionFactory)).actions.style;
                    TextComponent.show("笔记本", null, ((NoteViewState) composer6.consume(sessionFactory)).data.id, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer6, 6, 0, 131066);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unit;
            case 6:
                ComposerImpl composer7 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer7.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 6 and 7 both draw the add icon with the same label. Case 6 passes
                    // data.id from the note state and 4 as the last argument, while case 7 reads
                    // no state and passes 0L and 12.
                    IconButtons.iconButton(Icons.add(), "新建笔记", null, ((NoteViewState) composer7.consume(NoteKeys.noteStateKey)).data.id, composer7, 48, 4);
                } else {
                    composer7.skipCurrentGroup();
                }
                return unit;
            case 7:
                ComposerImpl composer8 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer8.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButtons.iconButton(Icons.add(), "新建笔记", null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipCurrentGroup();
                }
                return unit;
            case 8:
                ComposerImpl composer9 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                // Cases 8 to 12 and case 26 emit nothing when allowed to run. They only call
                // skipCurrentGroup when shouldExecute refuses, so their group stays empty.
                if (!composer9.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer9.skipCurrentGroup();
                }
                return unit;
            case 9:
                ComposerImpl composer10 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (!composer10.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer10.skipCurrentGroup();
                }
                return unit;
            case 10:
                ComposerImpl composer11 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (!composer11.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer11.skipCurrentGroup();
                }
                return unit;
            case 11:
                ComposerImpl composer12 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (!composer12.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer12.skipCurrentGroup();
                }
                return unit;
            case 12:
                ComposerImpl composer13 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (!composer13.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer13.skipCurrentGroup();
                }
                return unit;
            case 13:
                ComposerImpl composer14 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer14.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SessionFactory sessionFactory2 = NoteKeys.noteStateKey;
                    NoteTextStyle style = ((NoteViewState) composer14.consume(sessionFactory2)).actions.style;
                    TextComponent.show("wear清单", null, ((NoteViewState) composer14.consume(sessionFactory2)).data.id, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer14, 6, 0, 131066);
                } else {
                    composer14.skipCurrentGroup();
                }
                return unit;
            case 14:
                ComposerImpl composer15 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer15.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the default icon with no label and passes data.id in the long argument.
                    IconButtons.iconButton(Controls.defaultIcon(), null, null, ((NoteViewState) composer15.consume(NoteKeys.noteStateKey)).data.id, composer15, 48, 4);
                } else {
                    composer15.skipCurrentGroup();
                }
                return unit;
            case 15:
                ComposerImpl composer16 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer16.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The slot holds EmptyMarker.value on the first pass. A SessionConfig is
                    // created then and stored with updateRememberedValue, so later passes at this
                    // slot reuse the same object instead of building a new one.
                    Object rememberedValue = composer16.rememberedValue();
                    if (rememberedValue == EmptyMarker.value) {
                        rememberedValue = new SessionConfig(19);
                        composer16.updateRememberedValue(rememberedValue);
                    }
                    Controls.searchBar((SearchBarState) rememberedValue, null, false, null, null, Palette.topBarColors, composer16, 1572870, 62);
                } else {
                    composer16.skipCurrentGroup();
                }
                return unit;
            case 16:
                ComposerImpl composer17 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer17.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The colours are fixed Palette values, while the content comes from
                    // Theme.resolve applied to the note state's data.path in this composer.
                    Chips.chip(Palette.titleColor, null, Palette.subtitleColor, null, 0.0f, null, Theme.resolve(((NoteViewState) composer17.consume(NoteKeys.noteStateKey)).data.path, composer17), null, composer17, 390, 442);
                } else {
                    composer17.skipCurrentGroup();
                }
                return unit;
            case 17:
                ComposerImpl composer18 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer18.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.show("发送", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipCurrentGroup();
                }
                return unit;
            case 18:
                ComposerImpl composer19 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer19.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VectorIcon sendIcon = SendIcons.sendIcon;
                    // the icon is built once and cached
                    if (sendIcon == null) {
                        // The path is drawn in a 24 by 24 viewport. moveTo and lineTo take
                        // absolute points, the Relative variants offset from the previous point,
                        // and close ends the closed outline begun at the last moveTo.
                        IconBuilder sendBuilder = new IconBuilder("Rounded.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.defaultFillType;
                        SolidFill sendFill = new SolidFill(ColorConstants.black);
                        PathCommands sendPath = new PathCommands(20);
                        sendPath.moveTo(3.4f, 20.4f);
                        sendPath.lineToRelative(17.45f, -7.48f);
                        sendPath.curveToRelative(0.81f, -0.35f, 0.81f, -1.49f, 0.0f, -1.84f);
                        sendPath.lineTo(3.4f, 3.6f);
                        sendPath.curveToRelative(-0.66f, -0.29f, -1.39f, 0.2f, -1.39f, 0.91f);
                        sendPath.lineTo(2.0f, 9.12f);
                        sendPath.curveToRelative(0.0f, 0.5f, 0.37f, 0.93f, 0.87f, 0.99f);
                        sendPath.lineTo(17.0f, 12.0f);
                        sendPath.lineTo(2.87f, 13.88f);
                        sendPath.curveToRelative(-0.5f, 0.07f, -0.87f, 0.5f, -0.87f, 1.0f);
                        sendPath.lineToRelative(0.01f, 4.61f);
                        sendPath.curveToRelative(0.0f, 0.71f, 0.73f, 1.2f, 1.39f, 0.91f);
                        sendPath.close();
                        // The collected nodes become a single path filled with solid black. The
                        // built icon is stored in SendIcons.sendIcon so later passes skip the
                        // construction.
                        IconBuilder.addPath(sendBuilder, (ArrayList) sendPath.nodes, sendFill);
                        sendIcon = sendBuilder.build();
                        SendIcons.sendIcon = sendIcon;
                    }
                    IconButtons.iconButton(sendIcon, null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipCurrentGroup();
                }
                return unit;
            case 19:
                ComposerImpl composer20 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer20.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.show("接收", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipCurrentGroup();
                }
                return unit;
            case 20:
                ComposerImpl composer21 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer21.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VectorIcon downloadIcon = NodeUtils.downloadIcon;
                    // the icon is built once and cached
                    if (downloadIcon == null) {
                        IconBuilder downloadBuilder = new IconBuilder("Rounded.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.defaultFillType;
                        SolidFill downloadFill = new SolidFill(ColorConstants.black);
                        PathCommands downloadPath = new PathCommands(20);
                        // This icon has two closed subpaths, one from (16.59, 9) and one from (5,
                        // 19). Both go into one addPath call and share the same black fill.
                        downloadPath.moveTo(16.59f, 9.0f);
                        downloadPath.horizontalLineTo(15.0f);
                        downloadPath.verticalLineTo(4.0f);
                        downloadPath.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        downloadPath.horizontalLineToRelative(-4.0f);
                        downloadPath.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        downloadPath.verticalLineToRelative(5.0f);
                        downloadPath.horizontalLineTo(7.41f);
                        downloadPath.curveToRelative(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f);
                        downloadPath.lineToRelative(4.59f, 4.59f);
                        downloadPath.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        downloadPath.lineToRelative(4.59f, -4.59f);
                        downloadPath.curveToRelative(0.63f, -0.63f, 0.19f, -1.71f, -0.7f, -1.71f);
                        downloadPath.close();
                        downloadPath.moveTo(5.0f, 19.0f);
                        downloadPath.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        downloadPath.horizontalLineToRelative(12.0f);
                        downloadPath.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        // Mirrors the previous curve's second control point, so only one control
                        // point and the end point are given.
                        downloadPath.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        downloadPath.horizontalLineTo(6.0f);
                        downloadPath.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        downloadPath.close();
                        IconBuilder.addPath(downloadBuilder, (ArrayList) downloadPath.nodes, downloadFill);
                        downloadIcon = downloadBuilder.build();
                        // Cached in NodeUtils.downloadIcon, which is the same field checked above,
                        // so the path is built only on the first pass that finds it null.
                        NodeUtils.downloadIcon = downloadIcon;
                    }
                    IconButtons.iconButton(downloadIcon, null, null, 0L, composer21, 48, 12);
                } else {
                    composer21.skipCurrentGroup();
                }
                return unit;
            case 21:
                ComposerImpl composer22 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer22.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SessionFactory sessionFactory3 = NoteKeys.noteStateKey;
                    NoteTextStyle style = ((NoteViewState) composer22.consume(sessionFactory3)).actions.style;
                    TextComponent.show("传输中", null, ((NoteViewState) composer22.consume(sessionFactory3)).data.id, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer22, 6, 0, 131066);
                } else {
                    composer22.skipCurrentGroup();
                }
                return unit;
            case 22:
                ComposerImpl composer23 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer23.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the back icon with a label and passes data.id from the note state in
                    // the long argument.
                    IconButtons.iconButton(MathUtil.backIcon(), "返回", null, ((NoteViewState) composer23.consume(NoteKeys.noteStateKey)).data.id, composer23, 48, 4);
                } else {
                    composer23.skipCurrentGroup();
                }
                return unit;
            case 23:
                ComposerImpl composer24 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer24.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Unlike the neighbouring icon cases, this one passes data.size rather than
                    // data.id in the long argument.
                    IconButtons.iconButton(Maths.stopIcon(), null, null, ((NoteViewState) composer24.consume(NoteKeys.noteStateKey)).data.size, composer24, 48, 4);
                } else {
                    composer24.skipCurrentGroup();
                }
                return unit;
            case 24:
                ComposerImpl composer25 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer25.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.show("中断传输", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((NoteViewState) composer25.consume(NoteKeys.noteStateKey)).actions.deleteText, composer25, 6, 0, 131070);
                } else {
                    composer25.skipCurrentGroup();
                }
                return unit;
            case 25:
                ComposerImpl composer26 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (composer26.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponent.show("是否中断", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((NoteViewState) composer26.consume(NoteKeys.noteStateKey)).actions.interruptText, composer26, 6, 0, 131070);
                } else {
                    composer26.skipCurrentGroup();
                }
                return unit;
            case 26:
                ComposerImpl composer27 = (ComposerImpl) obj;
                changed = (Integer) obj2;
                if (!composer27.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer27.skipCurrentGroup();
                }
                return unit;
            case 27:
                // From here on, obj is an Owner cast to LayoutNode and obj2 carries the value to
                // store. Case 27 hands an IntrinsicMeasurePolicy to setMeasurePolicy.
                LayoutNode layoutNode = (LayoutNode) ((Owner) obj);
                layoutNode.setMeasurePolicy((IntrinsicMeasurePolicy) obj2);
                return unit;
            case 28:
                LayoutNode targetNode = (LayoutNode) ((Owner) obj);
                LocalMap localMap = (LocalMap) obj2;
                // The map is stored first. The three lookups below all read from it through
                // NodeUtils.resolve after a cast to TextInputModifier, so obj2 must be of that
                // type too.
                targetNode.localMap = localMap;
                NodeChain nodeChain = targetNode.nodes;
                SessionFactory sessionFactory4 = Keys.keyOne;
                TextInputModifier textInputModifier = (TextInputModifier) localMap;
                // The local provider is replaced on every call, unlike the measure policy below.
                targetNode.setLocalProvider((LocalProvider) NodeUtils.resolve(textInputModifier, sessionFactory4));
                SessionFactory sessionFactory5 = Keys.keyTwo;
                MeasurePolicy measurePolicy = (MeasurePolicy) NodeUtils.resolve(textInputModifier, sessionFactory5);
                // The policies are compared by identity. When the same object is resolved again,
                // none of the invalidation below runs.
                if (targetNode.measurePolicy != measurePolicy) {
                    targetNode.measurePolicy = measurePolicy;
                    targetNode.markDirty();
                    // A node with a parent asks that parent to lay out again. A node without one
                    // falls back to its owner as PlatformTextInput, and with neither only this
                    // node is marked dirty.
                    LayoutNode parent = targetNode.getParent();
                    if (parent != null) {
                        parent.invalidateLayout();
                    } else {
                        InputOwner inputOwner = targetNode.owner;
                        if (inputOwner != null) {
                            ((PlatformTextInput) inputOwner).invalidate();
                        }
                    }
                    targetNode.invalidateNodes();
                    // Follows child links from head and calls onUpdate on every node in the chain;
                    // node and node2 always point at the same node.
                    Node node = nodeChain.head;
                    Node node2 = node;
                    while (node != null) {
                        node2.onUpdate();
                        node2 = node2.child;
                        node = node2;
                    }
                }
                // The alignment is set on every call, whether or not the policy changed.
                targetNode.setAlignment((Alignment) NodeUtils.resolve(textInputModifier, Keys.keyThree));
                Node node3 = nodeChain.head;
                // When bit 32768 is clear in the head's aggregateMask, the whole walk below is
                // skipped.
                if ((node3.aggregateMask & 32768) != 0) {
                    while (node3 != null) {
                        if ((node3.kindMask & 32768) != 0) {
                            Node node4 = node3;
                            MutableVector mutableVector = null;
                            // node4 is the node being visited, and mutableVector is a stack of
                            // pending nodes. The stack is created only when an aggregate has two
                            // or more matching children.
                            while (node4 != null) {
                                if (node4 instanceof DelegatingNode) {
                                    // The delegate is detached if it is attached; otherwise it is
                                    // only flagged with needsUpdate.
                                    Node delegate = ((Node) ((DelegatingNode) node4)).delegate;
                                    if (delegate.isAttached) {
                                        NodeChainOps.detachNode(delegate);
                                    } else {
                                        delegate.needsUpdate = true;
                                    }
                                } else if ((node4.kindMask & 32768) != 0 && (node4 instanceof AggregateNode)) {
                                    Node node5 = ((AggregateNode) node4).firstChild;
                                    // count tallies children with bit 32768 in kindMask. The first
                                    // match becomes node4; from the second match on, the held
                                    // first match and every later one are pushed and node4 is
                                    // cleared. For example, matching children A, B and C give
                                    // count 3, stack [A, B, C] and node4 null.
                                    int count = 0;
                                    while (node5 != null) {
                                        if ((node5.kindMask & 32768) != 0) {
                                            count++;
                                            if (count == 1) {
                                                node4 = node5;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(new Node[16]);
                                                }
                                                if (node4 != null) {
                                                    mutableVector.add(node4);
                                                    node4 = null;
                                                }
                                                mutableVector.add(node5);
                                            }
                                        }
                                        node5 = node5.child;
                                    }
                                    // a single matching child is visited directly
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node, and the inner loop ends when pop
                                // yields null. A node that is neither delegating nor a matching
                                // aggregate is passed over this way.
                                node4 = NodeUtils.pop(mutableVector);
                            }
                        }
                        // The outer walk moves on only while the current node's aggregateMask
                        // still has bit 32768.
                        if ((node3.aggregateMask & 32768) == 0) {
                            break;
                        }
                        node3 = node3.child;
                    }
                }
                return unit;
            default:
                // Every index not listed, including negatives and values above 28, treats the
                // arguments as a LayoutNode and a Modifier.
                LayoutNode layoutNode2 = (LayoutNode) ((Owner) obj);
                layoutNode2.setParams((Modifier) obj2);
                return unit;
        }
    }
}
