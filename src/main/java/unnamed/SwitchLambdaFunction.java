/*
 * Two-argument composable body that dispatches on kind to one of eleven bodies, casting first,
 * second and third to the types that body needs. For the composable kinds arg is the ComposerImpl
 * and flagsArg the changed-flags int; kind 8 instead takes a Float position in arg. Bodies that
 * build layout follow one sequence: skip the group when shouldExecute declines, otherwise start a
 * reusable node, create or reuse it, set measure policy, local map, key hash and modifier, emit
 * children, then end the node. Callbacks are cached with rememberedValue and rebuilt when the
 * empty marker or a changed input is seen.
 */
package unnamed;

/**
 * Two-argument function whose body is chosen by {@code kind}; the three captured values
 * are interpreted per kind.
 */
public final class SwitchLambdaFunction implements BinaryFunction {

    /**
     * Picks the body in invoke; two constructors at the bottom fix it to 9 and 7, the others take
     * it from the caller.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    public SwitchLambdaFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg, Object flagsArg) {
        int currentKind = kind;
        // Hoisted once so every branch shares the same node factory, empty modifier, empty-slot
        // marker and Unit result.
        NodeFactory nodeFactory = UiNodes.CONSTRUCTOR;
        UiModifier modifier = ModifierCompanion.INSTANCE;
        SlotValue empty = ComposerConstants.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (currentKind) {
            case 0:
                HostState hostState = (HostState) firstArg;
                SuspendFunctionOne hostCallback = (SuspendFunctionOne) secondArg;
                ((Integer) flagsArg).getClass();
                // The Integer cast of flagsArg just above throws on null or a non-Integer, but its
                // value is not used; the callee gets updateChangedFlags(1) instead.
                ComposableHelpers.renderHost(hostState, hostCallback, (NoArgFunction) thirdArg, (ComposerImpl) arg, ComposeLambdas.updateChangedFlags(1));
                return unitValue;
            case 1:
                UiModifier baseModifier = (UiModifier) firstArg;
                MutableState measuredSize = (MutableState) secondArg;
                int flags = (Integer) flagsArg;
                ComposableLambda sizedContent = (ComposableLambda) thirdArg;
                // Bit 0 goes in as the first argument and whether the low two bits differ from 2
                // as the second, e.g. flags 2 passes (0, false) and flags 3 passes (1, true); a
                // false result skips to the group end.
                if (!((ComposerImpl) arg).shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((ComposerImpl) arg).skipToGroupEnd();
                } else {
                    ComposerImpl composer = (ComposerImpl) arg;
                    Object remembered = composer.rememberedValue();
                    // The first pass finds the empty marker and stores a StateUpdater over
                    // measuredSize; later passes reuse that instance, so the callback modifier
                    // stays the same object.
                    if (remembered == empty) {
                        remembered = new StateUpdater(measuredSize, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    UiModifier callbackModifier = CommonUtils.withCallback(baseModifier, (SuspendFunctionOne) remembered);
                    IntrinsicMeasurePolicy measurePolicy = BoxPolicies.measurePolicy(UiConstants.boxAlignment, true);
                    // Key hash, local map and materialized modifier are taken before
                    // startReusableNode, while the composer is still at the parent's position.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    TextInputModifier localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ModifierSupport.materialize(composer, callbackModifier);
                    composer.startReusableNode();
                    // inserting is true on the first composition of this group; either branch must
                    // be paired with the end(true) below to close the node.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutHelpers.updateNode(UiConstants.setMeasurePolicy, composer, measurePolicy);
                    LayoutHelpers.updateNode(UiConstants.setLocalMap, composer, localMap);
                    LayoutHelpers.updateNode(UiConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    LayoutHelpers.applyKeyHash(composer);
                    LayoutHelpers.updateNode(UiConstants.setModifier, composer, materialized);
                    // Children are emitted between node start and end(true), which is what makes
                    // them children of this box.
                    sizedContent.invoke(composer, 0);
                    composer.end(true);
                }
                return unitValue;
            case 2:
                InputOwner inputOwner = (InputOwner) firstArg;
                SlotValue providedValue = (SlotValue) secondArg;
                ComposableLambda providedContent = (ComposableLambda) thirdArg;
                ((Integer) flagsArg).getClass();
                CompositionLocals.provide(inputOwner, providedValue, providedContent, (ComposerImpl) arg, ComposeLambdas.updateChangedFlags(1));
                return unitValue;
            case 3:
                UiModifier decoratedModifier = (UiModifier) firstArg;
                ComposableLambda decoratedContent = (ComposableLambda) thirdArg;
                ((Integer) flagsArg).getClass();
                ComposeLambdas.decorate(decoratedModifier, (ContentStyle) secondArg, decoratedContent, (ComposerImpl) arg, ComposeLambdas.updateChangedFlags(385));
                return unitValue;
            case 4:
                ComposableLambda boxContent = (ComposableLambda) firstArg;
                BinaryFunction innerContent = (BinaryFunction) secondArg;
                int rowFlags = (Integer) flagsArg;
                ComposableLambda trailingContent = (ComposableLambda) thirdArg;
                if (!((ComposerImpl) arg).shouldExecute(rowFlags & 1, (rowFlags & 3) != 2)) {
                    ((ComposerImpl) arg).skipToGroupEnd();
                } else {
                    ComposerImpl composer = (ComposerImpl) arg;
                    // The outer node uses a column measure policy; the weighted box and the
                    // trailing box built below are its two children, and the last end(true) closes
                    // it.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(CommonUtils.verticalArrangement, UiConstants.columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    TextInputModifier localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                    LayoutHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = UiConstants.setLocalMap;
                    LayoutHelpers.updateNode(setLocalMap, composer, localMap);
                    KeyHashSetter setKeyHash = UiConstants.setKeyHash;
                    LayoutHelpers.updateNode(setKeyHash, composer, Integer.valueOf(keyHash));
                    LayoutHelpers.applyKeyHash(composer);
                    NodeSetter setModifier = UiConstants.setModifier;
                    LayoutHelpers.updateNode(setModifier, composer, materialized);
                    // Density and layout direction are read from composition locals inside the
                    // column and captured in RowContent for the trailing content.
                    DensityInfo density = (DensityInfo) composer.consume(CompositionLocals.localDensity);
                    boolean isRtl = composer.consume(CompositionLocals.localLayoutDirection) == LayoutDirection.Rtl;
                    // The first box gets weight 1.0 with its fill flag false, so it shares
                    // leftover column space by weight.
                    WeightElement weight = new WeightElement(1.0f, false);
                    BoxAlignment alignment = UiConstants.boxAlignment;
                    IntrinsicMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(alignment, false);
                    int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                    TextInputModifier boxLocalMap = composer.currentCompositionLocalMap();
                    UiModifier boxModifier = ModifierSupport.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutHelpers.updateNode(setMeasurePolicy, composer, boxPolicy);
                    LayoutHelpers.updateNode(setLocalMap, composer, boxLocalMap);
                    CodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    LayoutHelpers.updateNode(setModifier, composer, boxModifier);
                    // boxContent runs with ContentScope.INSTANCE as its receiver and flags 6,
                    // inside the weighted box.
                    boxContent.invokeWithScope(ContentScope.INSTANCE, composer, 6);
                    composer.end(true);
                    LineAlignment lineAlignment = UiConstants.lineAlignment;
                    // The trailing box is aligned by lineAlignment and sized to wrap its content.
                    UiModifier alignedModifier = LayoutUtils.chain(new AlignElement(lineAlignment), DefaultModifiers.wrapContent);
                    IntrinsicMeasurePolicy trailingPolicy = BoxPolicies.measurePolicy(alignment, false);
                    int trailingKeyHash = Long.hashCode(composer.compositeKeyHash);
                    TextInputModifier trailingLocalMap = composer.currentCompositionLocalMap();
                    UiModifier trailingModifier = ModifierSupport.materialize(composer, alignedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutHelpers.updateNode(setMeasurePolicy, composer, trailingPolicy);
                    LayoutHelpers.updateNode(setLocalMap, composer, trailingLocalMap);
                    CodeHelpers.updateKeyHash(trailingKeyHash, composer, setKeyHash, composer);
                    LayoutHelpers.updateNode(setModifier, composer, trailingModifier);
                    // Content of the trailing box is wrapped by provideStyle with
                    // ThemeColors.colorFor(25, ...) and themeValue(9, ...); the lambda is
                    // remembered under a fixed key so one RowContent instance holds across
                    // recompositions.
                    ComparisonUtils.provideStyle(ThemeColors.colorFor(25, composer), ComposableHelpers.themeValue(9, composer), ComposeLambdas.rememberComposableLambda(-1103927529, new RowContent(density, innerContent, isRtl, trailingContent, 0), composer), composer, 384);
                    composer.end(true);
                    // The first end closes the trailing box and this second one closes the outer
                    // column, matching the three node starts above.
                    composer.end(true);
                }
                return unitValue;
            case 5:
                ToggleItem toggleItem = (ToggleItem) firstArg;
                ToggleColors toggleColors = (ToggleColors) secondArg;
                ToggleConfig toggleConfig = (ToggleConfig) thirdArg;
                int toggleFlags = (Integer) flagsArg;
                ComposerImpl toggleComposer = (ComposerImpl) arg;
                if (!toggleComposer.shouldExecute(toggleFlags & 1, (toggleFlags & 3) != 2)) {
                    toggleComposer.skipToGroupEnd();
                } else {
                    // checked is read from the item on every run and forwarded with its label, the
                    // colors and a fill-chained modifier to ToggleRenderer.
                    boolean checked = toggleItem.isChecked();
                    ToggleRenderer.INSTANCE.render(checked, toggleItem.label(), toggleColors, LayoutUtils.chain(modifier, ListModifiers.fill), toggleConfig.style, toggleComposer, 199680);
                }
                return unitValue;
            case 6:
                ToggleItem clickItem = (ToggleItem) firstArg;
                SuspendFunctionOne onChange = (SuspendFunctionOne) secondArg;
                int clickFlags = (Integer) flagsArg;
                MutableState clickState = (MutableState) thirdArg;
                ComposerImpl clickComposer = (ComposerImpl) arg;
                if (!clickComposer.shouldExecute(clickFlags & 1, (clickFlags & 3) != 2)) {
                    clickComposer.skipToGroupEnd();
                } else {
                    // The non-short-circuit | makes both changed() calls run on every pass, so
                    // each input is recorded; the handler is rebuilt when either differs or
                    // nothing is cached yet.
                    boolean changed = clickComposer.changed(clickItem) | clickComposer.changed(onChange);
                    Object handler = clickComposer.rememberedValue();
                    if (changed || handler == empty) {
                        handler = new ClickHandler(clickItem, onChange, clickState, 5);
                        clickComposer.updateRememberedValue(handler);
                    }
                    MathUtil.iconButton((NoArgFunction) handler, null, false, null, null, null, CommonUtils.iconContent, clickComposer, 805306368, 510);
                }
                return unitValue;
            case 7:
                NoArgFunction onClick = (NoArgFunction) thirdArg;
                MessageItem messageItem = (MessageItem) firstArg;
                String labelText = (String) secondArg;
                int buttonFlags = (Integer) flagsArg;
                ComposerImpl buttonComposer = (ComposerImpl) arg;
                if (!buttonComposer.shouldExecute(buttonFlags & 1, (buttonFlags & 3) != 2)) {
                    buttonComposer.skipToGroupEnd();
                } else {
                    // The button label is remembered under a fixed key as a LabelContent holding
                    // the message and label text.
                    WidgetHelpers.button(onClick, null, false, null, null, ComposeLambdas.rememberComposableLambda(1487378424, new LabelContent(messageItem, labelText, 2), buttonComposer), buttonComposer, 1572864, 62);
                }
                return unitValue;
            case 8:
                FloatRef floatRef = (FloatRef) firstArg;
                ScrollContext scrollContext = (ScrollContext) secondArg;
                ScrollDispatchScope dispatchScope = (ScrollDispatchScope) thirdArg;
                ((Float) flagsArg).getClass();
                // The delta is the new position minus the last dispatched one, reversed when the
                // context says so, and converted into an offset for performScroll.
                long offset = scrollContext.toOffset(scrollContext.reverseIfNeeded(((Float) arg) - floatRef.element));
                ScrollContext dispatchLogic = dispatchScope.logic;
                long consumed = dispatchLogic.performScroll(dispatchLogic.scrollScope, offset, 1);
                float previous = floatRef.element;
                // The stored position advances only by what was consumed, so leftover distance is
                // part of the next delta, e.g. stored 10, new 30 and consumed 15 leave 25.
                floatRef.element = scrollContext.reverseIfNeeded(scrollContext.toFloat(consumed)) + previous;
                return unitValue;
            case 9:
                IndexedPositionHolder positionHolder = (IndexedPositionHolder) firstArg;
                SizeState sizeState = (SizeState) secondArg;
                NoArgFunction onValueChange = (NoArgFunction) thirdArg;
                int dialFlags = (Integer) flagsArg;
                ComposerImpl dialComposer = (ComposerImpl) arg;
                if (!dialComposer.shouldExecute(dialFlags & 1, (dialFlags & 3) != 2)) {
                    dialComposer.skipToGroupEnd();
                } else {
                    // Row holding the first input field, a separator and the second field, closed
                    // by the end(true) at the bottom of this branch.
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(CommonUtils.horizontalArrangement, UiConstants.rowAlignment, dialComposer, 0);
                    int keyHash = Long.hashCode(dialComposer.compositeKeyHash);
                    TextInputModifier localMap = dialComposer.currentCompositionLocalMap();
                    UiModifier materialized = ModifierSupport.materialize(dialComposer, modifier);
                    dialComposer.startReusableNode();
                    if (dialComposer.inserting) {
                        dialComposer.createNode(nodeFactory);
                    } else {
                        dialComposer.useNode();
                    }
                    LayoutHelpers.updateNode(UiConstants.setMeasurePolicy, dialComposer, rowPolicy);
                    LayoutHelpers.updateNode(UiConstants.setLocalMap, dialComposer, localMap);
                    LayoutHelpers.updateNode(UiConstants.setKeyHash, dialComposer, Integer.valueOf(keyHash));
                    LayoutHelpers.applyKeyHash(dialComposer);
                    LayoutHelpers.updateNode(UiConstants.setModifier, dialComposer, materialized);
                    // Each field is sized 96 by 80 and the separator 24 by 80, in whatever units
                    // Sizing.size takes.
                    UiModifier firstSized = Sizing.size(modifier, 96.0f, 80.0f);
                    boolean firstChanged = dialComposer.changedInstance(positionHolder);
                    Object firstHandler = dialComposer.rememberedValue();
                    // A handler is rebuilt only when positionHolder is a different instance or the
                    // slot is empty; the tags 0, 1 and 2 tell the three remembered DialKeyHandlers
                    // apart.
                    if (firstChanged || firstHandler == empty) {
                        firstHandler = new DialKeyHandler(positionHolder, 0);
                        dialComposer.updateRememberedValue(firstHandler);
                    }
                    // For a ClockDialState the first field also gets its firstFocusTarget
                    // requester; for any other holder the empty modifier adds nothing.
                    UiModifier firstModifier = WidgetHelpers.withKeyHandler(firstSized, (SuspendFunctionOne) firstHandler).then(positionHolder instanceof ClockDialState ? CommonUtils.withFocusRequester(modifier, ((ClockDialState) positionHolder).firstFocusTarget) : modifier);
                    // The first field shows TimeInputs.displayValue(positionHolder) at index 0,
                    // while the second below shows getCount() at index 1.
                    TimeInputs.inputField(firstModifier, TimeInputs.displayValue(positionHolder), positionHolder, 0, TimeInputs.resolveColors(sizeState, dialComposer), onValueChange, dialComposer, 196608);
                    TimeInputs.separator(Sizing.size(modifier, 24.0f, 80.0f), dialComposer, 0);
                    UiModifier secondSized = Sizing.size(modifier, 96.0f, 80.0f);
                    boolean secondChanged = dialComposer.changedInstance(positionHolder);
                    Object secondHandler = dialComposer.rememberedValue();
                    if (secondChanged || secondHandler == empty) {
                        secondHandler = new DialKeyHandler(positionHolder, 1);
                        dialComposer.updateRememberedValue(secondHandler);
                    }
                    UiModifier secondKeyed = WidgetHelpers.withKeyHandler(secondSized, (SuspendFunctionOne) secondHandler);
                    boolean thirdChanged = dialComposer.changedInstance(positionHolder);
                    Object thirdHandler = dialComposer.rememberedValue();
                    if (thirdChanged || thirdHandler == empty) {
                        thirdHandler = new DialKeyHandler(positionHolder, 2);
                        dialComposer.updateRememberedValue(thirdHandler);
                    }
                    // The second field gets both a key handler and a pointer handler, plus the
                    // secondFocusTarget requester for a ClockDialState.
                    UiModifier secondModifier = ComposableHelpers.withPointerHandler(secondKeyed, (SuspendFunctionOne) thirdHandler).then(positionHolder instanceof ClockDialState ? CommonUtils.withFocusRequester(modifier, ((ClockDialState) positionHolder).secondFocusTarget) : modifier);
                    TimeInputs.inputField(secondModifier, positionHolder.getCount(), positionHolder, 1, TimeInputs.resolveColors(sizeState, dialComposer), onValueChange, dialComposer, 196608);
                    dialComposer.end(true);
                }
                return unitValue;
            default:
                SourceSession session = (SourceSession) firstArg;
                ContentRenderer renderer = (ContentRenderer) secondArg;
                ComposableLambda sessionContent = (ComposableLambda) thirdArg;
                int sessionFlags = (Integer) flagsArg;
                ComposerImpl sessionComposer = (ComposerImpl) arg;
                if (!sessionComposer.shouldExecute(sessionFlags & 1, (sessionFlags & 3) != 2)) {
                    sessionComposer.skipToGroupEnd();
                } else {
                    PlatformTextInput platformTextInput = session.input;
                    boolean startChanged = sessionComposer.changedInstance(session);
                    Object startWatcher = sessionComposer.rememberedValue();
                    // Two SourceWatchers, tags 0 and 1, are each rebuilt when the session instance
                    // changes and launched as effects with the session's input passed alongside.
                    if (startChanged || startWatcher == empty) {
                        startWatcher = new SourceWatcher(session, null, 0);
                        sessionComposer.updateRememberedValue(startWatcher);
                    }
                    MathUtil.launchedEffect((BinaryFunction) startWatcher, sessionComposer, platformTextInput);
                    boolean nextChanged = sessionComposer.changedInstance(session);
                    Object nextWatcher = sessionComposer.rememberedValue();
                    if (nextChanged || nextWatcher == empty) {
                        nextWatcher = new SourceWatcher(session, null, 1);
                        sessionComposer.updateRememberedValue(nextWatcher);
                    }
                    MathUtil.launchedEffect((BinaryFunction) nextWatcher, sessionComposer, platformTextInput);
                    // The renderer draws the content against the same input only after both
                    // effects have been registered.
                    renderer.render(platformTextInput, sessionContent, sessionComposer, 0);
                }
                return unitValue;
        }
    }

    public SwitchLambdaFunction(Object first, Object second, LambdaValue third, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 9 body, storing positionHolder, sizeState and onValueChange as first, second
     * and third.
     */
    public SwitchLambdaFunction(float spacing, IndexedPositionHolder positionHolder, SizeState sizeState, NoArgFunction onValueChange) {
        this.kind = 9;
        this.first = positionHolder;
        this.second = sizeState;
        this.third = onValueChange;
    }

    /**
     * Builds the kind 7 body; note that onClick goes into third and the message into first,
     * matching the casts in that branch.
     */
    public SwitchLambdaFunction(NoArgFunction onClick, MessageItem messageItem, String label) {
        this.kind = 7;
        this.third = onClick;
        this.first = messageItem;
        this.second = label;
    }
}
