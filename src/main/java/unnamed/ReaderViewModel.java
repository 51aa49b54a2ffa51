/*
 * Holds the editing and selection state of a text view. Observable MutableValue slots cover focus,
 * minimum height, layout result, handles, toolbar, autofill and two highlight ranges, alongside an
 * edit processor, an IME action runner and a paint. The getters cast each slot's value to its
 * type, and the range setters wrap raw longs into RangeValue.
 */
package unnamed;

public final class ReaderViewModel {
    public InputSession session;
    public LayoutHandle coordinates;
    public final KeyboardHandle themeObserver;
    public TextLayoutDelegate book;
    public final RecomposeHandle overscrollEffect;
    public StyledText untransformedText;
    /**
     * Seeded in the constructor with an empty value and a buffer that matches it.
     */
    public final EditBuffer editProcessor = new EditBuffer(6, false);
    public final MutableValue focused = StateFactory.create(Boolean.FALSE);
    public final MutableValue minHeight = StateFactory.create(new DpValue(0.0f));
    public final MutableValue layoutResult = StateFactory.create(null);
    public final MutableValue handleState = StateFactory.create(HandleMode.None);
    public final MutableValue showToolbar = StateFactory.create(Boolean.FALSE);
    public final MutableValue showStartHandle = StateFactory.create(Boolean.FALSE);
    public final MutableValue showEndHandle = StateFactory.create(Boolean.FALSE);
    public final MutableValue showCursorHandle = StateFactory.create(Boolean.FALSE);
    public boolean started = true;
    public final MutableValue inTouchMode = StateFactory.create(Boolean.TRUE);
    public final ImeActionRunner actionRunner = new ImeActionRunner();
    public final MutableValue autofillHighlight = StateFactory.create(Boolean.FALSE);
    public final MutableValue justAutofilled = StateFactory.create(Boolean.FALSE);
    /**
     * Starts as a no-op callback; the field is public and may be replaced.
     */
    public UnaryFunction originalValueChange = new NoOpCallback(25, (byte) 0);
    /**
     * Each of the three callbacks is bound to this model with its own selector: 1, 2 or 3.
     */
    public final StateCallback valueChangeCallback = new StateCallback(this, 1);
    public final StateCallback imeActionCallback = new StateCallback(this, 2);
    public final StateCallback autofillCallback = new StateCallback(this, 3);
    public final PaintHandle highlightPaint = DrawingHelpers.newPaint();
    public long selectionColor = ColorValues.unspecified;
    /**
     * Both ranges start as RangeValue.zero.
     */
    public final MutableValue deletionRange = StateFactory.create(new RangeValue(RangeValue.zero));
    public final MutableValue previewRange = StateFactory.create(new RangeValue(RangeValue.zero));

    /**
     * Builds the buffer from the same empty text and selection as the initial value, so the two
     * start in agreement; the keyboard handle is also given to the action runner.
     */
    public ReaderViewModel(TextLayoutDelegate aBook, RecomposeHandle readerViewPagerOverscrollEffect, KeyboardHandle themeChangedObserver) {
        this.book = aBook;
        this.overscrollEffect = readerViewPagerOverscrollEffect;
        this.themeObserver = themeChangedObserver;
        EditValue state = new EditValue(StyledTexts.empty, RangeValue.zero, null);
        EditBuffer scopeManager = this.editProcessor;
        scopeManager.value = state;
        scopeManager.buffer = new EditingBuffer(StyledTexts.empty, state.selection);
        this.actionRunner.keyboard = themeChangedObserver;
    }

    public final HandleMode getHandleState() {
        return (HandleMode) this.handleState.getValue();
    }

    public final boolean isFocused() {
        return ((Boolean) this.focused.getValue()).booleanValue();
    }

    /** Returns the coordinates only while they are still attached. */
    public final LayoutHandle getAttachedCoordinates() {
        // Reads the field once, so the null check and the attachment check apply to the same
        // handle.
        LayoutHandle current = this.coordinates;
        if (current != null && current.isAttached()) {
            return current;
        }
        // Null when coordinates were never set or are no longer attached.
        return null;
    }

    public final LayoutResultProxy getLayoutResult() {
        return (LayoutResultProxy) this.layoutResult.getValue();
    }

    public final void setPreviewRange(long offset) {
        this.previewRange.setValue(new RangeValue(offset));
    }

    public final void setDeletionRange(long offset) {
        this.deletionRange.setValue(new RangeValue(offset));
    }
}
