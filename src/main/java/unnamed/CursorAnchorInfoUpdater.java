/*
 * Builds a CursorAnchorInfo snapshot for the input method from the current text field value,
 * offset mapping, text layout and two rectangles, then sends it through the InputMethodManager.
 * Callers set textFieldValue, offsetMapping, textLayout, translation, clipRect and the include
 * flags before calling sendCursorAnchorInfo. Until all five of those fields are set, a call does
 * nothing. The builder, the float matrix and the Matrix are allocated once and reset at the start
 * of each send, so one instance must not run two sends at once. A completed send clears
 * pendingUpdate.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public final InputServiceAdapter state;
    public final ImeController view;
    public final Object lock;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;
    public boolean monitoring;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeComposing;
    public boolean pendingUpdate;
    public EditorValue textFieldValue;
    public OffsetMapper offsetMapping;
    public LayoutResult textLayout;
    public Bounds translation;
    public Bounds clipRect;

    public final void sendCursorAnchorInfo() {
        ImeController view = this.view;
        InputMethodManager imm = view.getInputMethodManager();
        View hostView = (View) view.hostView;
        // Returns without doing anything, leaving pendingUpdate as it was, when the input method
        // is not active for the host view or any required field is null.
        if (imm.isActive(hostView) && this.textFieldValue != null && this.offsetMapping != null
                && this.textLayout != null && this.clipRect != null && this.translation != null) {
            float[] matrix = this.matrixValues;
            // The matrix starts from a reset. It gains the screen transform of the input node's
            // coordinates only when those are attached, then is translated by minus the
            // translation's left and top.
            MatrixValues.reset(matrix);
            Coordinates coordinates = (Coordinates) ((InputAdapterNode) state.inputNode).coordinatesState.getValue();
            if (coordinates != null) {
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToScreen(matrix);
                }
            }
            Bounds translation = this.translation;
            MatrixValues.translate(matrix, -translation.left, -translation.top);
            Matrix transformMatrix = this.transformMatrix;
            GraphicsSupport.setFrom(transformMatrix, matrix);
            EditorValue textFieldValue = this.textFieldValue;
            long selection = textFieldValue.selection;
            OffsetMapper offsetMapping = this.offsetMapping;
            LayoutResult textLayoutResult = this.textLayout;
            ParagraphSet paragraphs = textLayoutResult.paragraphs;
            Bounds clipRect = this.clipRect;
            float clipBottom = clipRect.bottom;
            float clipTop = clipRect.top;
            Bounds editorBounds = this.translation;
            boolean includeInsertionMarker = this.includeInsertionMarker;
            boolean includeComposing = this.includeComposing;
            boolean includeEditorBounds = this.includeEditorBounds;
            boolean includeCharacterBounds = this.includeCharacterBounds;
            CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
            // The builder is reused across sends, so reset drops the previous send's data before
            // new values are added.
            infoBuilder.reset();
            infoBuilder.setMatrix(transformMatrix);
            TextRangeValue composition = textFieldValue.composition;
            int selectionStart = TextRangeValue.start(selection);
            infoBuilder.setSelectionRange(selectionStart, TextRangeValue.end(selection));
            Direction rtl = Direction.Rtl;
            // flag bits: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
            if (includeInsertionMarker && selectionStart >= 0) {
                int cursorOffset = offsetMapping.originalToTransformed(selectionStart);
                Bounds bounds = textLayoutResult.getCursorRect(cursorOffset);
                // x is clamped into 0 to the layout width, which is taken from the high 32 bits of
                // the packed size; a cursor left of 0 reports 0.
                float x = MiscFunctions.clampFloat(bounds.left, 0.0F, (int) (textLayoutResult.size >> 32));
                boolean topVisible = RectGeometry.containsPoint(clipRect, x, bounds.top);
                boolean bottomVisible = RectGeometry.containsPoint(clipRect, x, bounds.bottom);
                boolean isRtl = textLayoutResult.getBidiRunDirection(cursorOffset) == rtl;
                int flags;
                // Example: top visible and bottom clipped gives 1 | 2 = 3, both visible gives 1,
                // and neither visible gives 2.
                if (!topVisible && !bottomVisible) {
                    flags = 0;
                } else {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }
                infoBuilder.setInsertionMarkerLocation(x, bounds.top, bounds.bottom, bounds.bottom, flags);
            }
            if (includeComposing) {
                int composingEnd = -1;
                int composingStart;
                if (composition != null) {
                    composingStart = TextRangeValue.start(composition.packedValue);
                } else {
                    composingStart = -1;
                }
                if (composition != null) {
                    composingEnd = TextRangeValue.end(composition.packedValue);
                }
                // Composing data is sent only for a non-empty range; a null composition yields -1
                // and -1 and is skipped.
                if (composingStart >= 0 && composingStart < composingEnd) {
                    infoBuilder.setComposingText(composingStart,
                            textFieldValue.annotatedText.text.subSequence(composingStart, composingEnd));
                    int transformedStart = offsetMapping.originalToTransformed(composingStart);
                    int transformedEnd = offsetMapping.originalToTransformed(composingEnd);
                    // Holds four floats per transformed character across the mapped composing
                    // range.
                    float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                    paragraphs.fillBoundingBoxes(RangePacking.pack(transformedStart, transformedEnd), boxes);
                    for (; composingStart < composingEnd; composingStart++) {
                        int transformed = offsetMapping.originalToTransformed(composingStart);
                        // Each original index is mapped on its own to find its box. Example:
                        // composition 2..5 mapped to 4..7 gives 12 floats, and original index 3
                        // mapped to 5 reads from index 4.
                        int boxIndex = (transformed - transformedStart) * 4;
                        float left = boxes[boxIndex];
                        float top = boxes[boxIndex + 1];
                        float right = boxes[boxIndex + 2];
                        float bottom = boxes[boxIndex + 3];
                        // Bit 1 is set only when the box overlaps the clip rect on both axes. Bit
                        // 2 is set when its top-left or its bottom-right corner lies outside the
                        // clip rect.
                        int flags = (clipRect.left < right ? 1 : 0) & (left < clipRect.right ? 1 : 0)
                                & (clipTop < bottom ? 1 : 0) & (top < clipBottom ? 1 : 0);
                        if (!RectGeometry.containsPoint(clipRect, left, top)
                                || !RectGeometry.containsPoint(clipRect, right, bottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.getBidiRunDirection(transformed) == rtl) {
                            flags |= 4;
                        }
                        infoBuilder.addCharacterBounds(composingStart, left, top, right, bottom, flags);
                    }
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            // Editor bounds need API 33 and visible line bounds need API 34; on older versions
            // those parts are left out of the info.
            if (sdk >= 33 && includeEditorBounds) {
                infoBuilder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder()
                        .setEditorBounds(RectGeometry.toRectF(editorBounds))
                        .setHandwritingBounds(RectGeometry.toRectF(editorBounds)).build());
            }
            if (sdk >= 34 && includeCharacterBounds && !clipRect.isEmpty()) {
                int lastLine = paragraphs.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                // Every line from the one at the clip top to the one at the clip bottom, both
                // inclusive, adds one visible-line rectangle.
                int line = MiscFunctions.clampInt(paragraphs.getLineForVertical(clipTop), 0, lastLine);
                int endLine = MiscFunctions.clampInt(paragraphs.getLineForVertical(clipBottom), 0, lastLine);
                if (line <= endLine) {
                    while (true) {
                        CursorAnchorCompat.addVisibleLineBounds(infoBuilder, textLayoutResult.getLineLeft(line),
                                paragraphs.getLineTop(line), textLayoutResult.getLineRight(line),
                                paragraphs.getLineBottom(line));
                        if (line == endLine) {
                            break;
                        }
                        line++;
                    }
                }
            }
            CursorAnchorInfo info = infoBuilder.build();
            view.getInputMethodManager().updateCursorAnchorInfo(hostView, info);
            // Cleared only after the update has been handed to the input method.
            pendingUpdate = false;
        }
    }

    public CursorAnchorInfoUpdater(InputServiceAdapter state, ImeController view) {
        this.state = state;
        this.view = view;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixValues.create();
        this.transformMatrix = new Matrix();
    }
}
