/*
 * Drives a ComposerImpl directly with hand-written content lambdas and composes the same lambda
 * two or three times on one composer, checking what carries over between passes. Each lambda casts
 * the composer it gets to UiComposer and makes the slot calls that generated composable code would
 * make, such as rememberedValue, changed, shouldExecute and createNode or useNode. Single-element
 * arrays let a lambda pass state objects and counters back to the test. After each pass the root's
 * children are read to see whether nodes were reused or rebuilt.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class UiComposerTest {
    /** Remembered state and nodes survive recomposition; a new state value shows in the same node. */
    @Test
    public void recomposeKeepsSlotsAndNodes() {
        ComposerImpl composer = new ComposerImpl();
        // One-slot array, because the lambda can only capture effectively final locals and must
        // still hand the state object it got back to the test.
        MutableValue[] made = new MutableValue[1];
        BinaryFunction content = (c, flags) -> {
            UiComposer ui = (UiComposer) c;
            Object state = ui.rememberedValue();
            // EMPTY marks a slot that holds nothing yet, so the state is created and stored only
            // on the first pass. Later passes read the stored object back, which the assertSame
            // further down checks.
            if (state == ComposerSentinels.EMPTY) {
                state = new MutableValue("a");
                ui.updateRememberedValue(state);
            }
            made[0] = (MutableValue) state;
            // Key 7 is the same on every pass, so the text node inside matches its old slot and is
            // updated instead of replaced.
            ui.startGroup(7);
            TextRenderer.text((String) made[0].getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 0);
            ui.endGroup(false);
            return UnitValue.INSTANCE;
        };
        composer.compose(content);
        LayoutNode first = composer.root.children.get(0);
        MutableValue state = made[0];
        // This write between passes is the only reason the second pass shows "b" in the existing
        // node.
        state.setValue("b");
        composer.compose(content);
        assertSame(state, made[0]);
        assertSame(first, composer.root.children.get(0));
        assertEquals("b", first.text);
        assertEquals(1, composer.root.children.size());
    }

    /** A body that may skip keeps the nodes its group showed; changed compares with the slot's last value. */
    @Test
    public void skipKeepsGroupAndChangedTracksSlot() {
        ComposerImpl composer = new ComposerImpl();
        // changes[0] records changed("x") and changes[1] records changedInstance(composer). Both
        // are true on the first pass because the slots are empty. Both are false on the second
        // because the same string and the same composer match what the slots hold.
        boolean[] changes = new boolean[2];
        int[] runs = {0};
        BinaryFunction content = (c, flags) -> {
            UiComposer ui = (UiComposer) c;
            changes[0] = ui.changed("x");
            changes[1] = ui.changedInstance(composer);
            new ComposableBlock(3, (c2, f2) -> {
                // When shouldExecute says the body may skip, skipToGroupEnd keeps the spacer that
                // the group emitted on the earlier pass.
                if (ui.shouldExecute(0, false)) {
                    runs[0]++;
                    Spacers.spacer(ui, SizeModifiers.width(4.0f));
                } else {
                    ui.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }).invoke(ui, 0);
            return UnitValue.INSTANCE;
        };
        composer.compose(content);
        assertTrue(changes[0] && changes[1]);
        LayoutNode spacer = composer.root.children.get(0);
        composer.compose(content);
        assertFalse(changes[0] || changes[1]);
        // Still 1, because the second pass skipped the body.
        assertEquals(1, runs[0]);
        assertSame(spacer, composer.root.children.get(0));
        // After a state write nothing may be skipped.
        new MutableValue(0).setValue(1);
        // The written MutableValue is never read by the content, yet the write alone makes this
        // pass run the body again, so runs reaches 2.
        composer.compose(content);
        assertEquals(2, runs[0]);
    }

    /** A node setter runs when its value is new to the slot, not again for an equal one. */
    @Test
    public void nodeUpdatesSetOnlyOnNewValue() {
        ComposerImpl composer = new ComposerImpl();
        // Counts setter calls, so the test can tell an applied update from a skipped one.
        int[] applied = {0};
        String[] value = {"a"};
        BinaryFunction setter = (node, v) -> {
            applied[0]++;
            ((LayoutNode) node).text = (String) v;
            return UnitValue.INSTANCE;
        };
        BinaryFunction content = (c, flags) -> {
            UiComposer ui = (UiComposer) c;
            ui.startNodeGroup();
            // inserting is true only on the first pass, while the node group has no node yet.
            // Later passes take the existing node with useNode, so updates land on the same node.
            if (ui.inserting) {
                ui.createNode(NodeCreators.layoutNode);
            } else {
                ui.useNode();
            }
            // new String gives a distinct but equal object on every pass, so the slot compares by
            // equality. An equal "a" on the second pass skips the setter, and "b" on the third
            // pass calls it once more, for 2 calls in all.
            NodeUpdates.set(setter, ui, new String(value[0]));
            ui.endGroup(true);
            return UnitValue.INSTANCE;
        };
        composer.compose(content);
        composer.compose(content);
        assertEquals(1, applied[0]);
        value[0] = "b";
        composer.compose(content);
        assertEquals(2, applied[0]);
        assertEquals("b", composer.root.children.get(0).text);
    }
}
