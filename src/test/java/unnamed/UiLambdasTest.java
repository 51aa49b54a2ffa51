/*
 * Tests the kind-switched lambda classes ActionDispatcher, NoteActionLambda, StringStateSetter,
 * CallbackAdapter and SectionRenderer, where an integer passed at construction picks which body
 * runs. Composable kinds are composed through UiTree.compose and flattened by leaves into one
 * space-separated string of node kinds. Each entry carries its text or content description and its
 * non-zero colour in hex, so a single assertEquals checks both structure and styling.
 * Non-composable kinds are invoked directly on strings, builders, nodes or MutableValues and
 * checked by what they change. Icon caching is checked by object identity across separate
 * compositions.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class UiLambdasTest {
    /**
     * Supplies the theme's title font size, which is compared with the size a composed text node
     * received.
     */
    private final ThemeTypography styles = new ThemeTypography();

    /** What a composable kind emits: its leaves as kind:text-or-description:colour. */
    private static String leaves(BinaryFunction lambda) {
        // The lambda is always invoked with flags 0, whatever flags the composer passes.
        ComposerImpl composer = UiTree.compose((c, f) -> lambda.invoke(c, 0));
        StringBuilder out = new StringBuilder();
        describe(composer.root, out);
        return out.toString();
    }

    private static void describe(LayoutNode node, StringBuilder out) {
        for (LayoutNode child : node.children) {
            // A separator goes only between entries, so the first leaf has no leading space and an
            // empty tree yields "".
            out.append(out.length() == 0 ? "" : " ").append(child.kind);
            // When both are set, text is printed and contentDescription is left out.
            if (child.text != null || child.contentDescription != null) {
                out.append(':').append(child.text != null ? child.text : child.contentDescription);
            }
            // Colour 0 counts as unset and is omitted, which is why some expected leaves have no
            // colour part.
            if (child.color != 0L) {
                out.append(':').append(Long.toHexString(child.color));
            }
            // The recursion runs after the parent is appended, giving pre-order, for example
            // "topBar:fffffbfe title text:...".
            describe(child, out);
        }
    }

    /** Kinds 0 and 1 join texts; the composable kinds emit their label or icon in the theme's colours (9 to 11 nothing). */
    @Test
    public void actionDispatcher() {
        LabeledPart a = new LabeledPart() {
            @Override
            public String toString() {
                return "a";
            }
        };
        // Kind 0 with an empty first argument yields only the item's toString. With "a" and "b" it
        // joins them with ", ".
        assertEquals("a", new ActionDispatcher(0).invoke("", a));
        assertEquals("a, b", new ActionDispatcher(0).invoke("a", "b"));
        JoinedEntry x = new JoinedEntry() {
            @Override
            public String toString() {
                return "x";
            }
        };
        // Kind 1 appends to the builder it is given instead of returning a new string. Two calls
        // on "[" leave "[x, x": the first entry gets no separator and the second gets ", ".
        StringBuilder joined = new StringBuilder("[");
        new ActionDispatcher(1).invoke(joined, x);
        new ActionDispatcher(1).invoke(joined, x);
        assertEquals("[x, x", joined.toString());

        // The colour, in the hex form leaves prints, expected on the plain labels and icons below.
        String content = "ff1c1b1f";
        assertEquals("text:关于:" + content, leaves(new ActionDispatcher(2)));
        assertEquals("topBar:fffffbfe title text:关于:" + content, leaves(new ActionDispatcher(3)));
        assertEquals("icon:返回:" + content, leaves(new ActionDispatcher(4)));
        assertEquals("text:删除清单", leaves(new ActionDispatcher(5)));
        // Kind 10 composes nothing, so the leaves string is empty.
        assertEquals("", leaves(new ActionDispatcher(10)));
        // An icon with neither text nor description prints only its kind and colour.
        assertEquals("icon:ff6750a4", leaves(new ActionDispatcher(18)));
        // Kind 21 places its title text and an actions slot holding statusHeader under the top
        // bar.
        assertEquals("topBar:fffffbfe title text:倒数日:" + content + " actions statusHeader", leaves(new ActionDispatcher(21)));
        assertEquals("icon:添加倒数日", leaves(new ActionDispatcher(22)));
        assertEquals("placeholder", leaves(new ActionDispatcher(26)));
        assertEquals("icon:删除:" + content, leaves(new ActionDispatcher(40)));
        // Composed again to reach the node itself, because leaves keeps only kind, text and
        // colour, not font size.
        ComposerImpl composer = UiTree.compose((c, f) -> new ActionDispatcher(2).invoke(c, 0));
        assertEquals(styles.titleStyle.fontSize, UiTree.find(composer.root, "text").get(0).fontSize);
    }

    /** Kinds 0 to 26 compose their label, icon, menu button or bar; 18 and 20 build their icons once. */
    @Test
    public void noteActionLambda() {
        assertEquals("text:标题不能为空", leaves(new NoteActionLambda(0)));
        assertEquals("text:笔记本:ff1c1b1f", leaves(new NoteActionLambda(5)));
        assertEquals("icon:新建笔记:ff1c1b1f", leaves(new NoteActionLambda(6)));
        // Kind 12 composes nothing.
        assertEquals("", leaves(new NoteActionLambda(12)));
        assertEquals("searchBar icon:ff1c1b1f", leaves(new NoteActionLambda(15)));
        assertEquals("topBar:fffffbfe title text:笔记本:ff1c1b1f navigationIcon icon:返回:ff1c1b1f", leaves(new NoteActionLambda(16)));
        assertEquals("icon:ffb3261e", leaves(new NoteActionLambda(23)));
        // Kind 18's icon is a VectorIcon named "Rounded.Send" whose first path has 13 entries.
        ComposerImpl composer = UiTree.compose((c, f) -> new NoteActionLambda(18).invoke(c, 0));
        VectorIcon send = (VectorIcon) UiTree.find(composer.root, "icon").get(0).icon;
        assertEquals("Rounded.Send", send.name);
        assertEquals(13, send.paths.get(0).size());
        // A second and a third composition both yield the very object held in the static
        // SendIcons.sendIcon, so the icon is built once and reused.
        leaves(new NoteActionLambda(18));
        assertSame(send, SendIcons.sendIcon);
        assertSame(send, UiTree.find(UiTree.compose((c, f) -> new NoteActionLambda(18).invoke(c, 0)).root, "icon").get(0).icon);
        leaves(new NoteActionLambda(20));
        VectorIcon download = NodeUtils.downloadIcon;
        // Only the entries whose text begins with "M" are counted, and the download icon's first
        // path has exactly two.
        assertEquals(2, download.paths.get(0).stream().filter(p -> p.toString().startsWith("M")).count());
        leaves(new NoteActionLambda(20));
        // A second composition of kind 20 leaves the same NodeUtils.downloadIcon object in place.
        assertSame(download, NodeUtils.downloadIcon);
    }

    /** 27, 28 and the default set a node's policy, locals (resolving provider, policy, alignment) and modifier. */
    @Test
    public void noteActionLambdaNodeSetters() {
        LayoutNode parent = new LayoutNode();
        LayoutNode node = new LayoutNode();
        // Attaching gives node a parent, so the test can see invalidation reach it.
        parent.attach(node);
        LayoutPolicy policy = new LayoutPolicy("box", null, null);
        // Kind 27 stores the layout policy. Kind 29 falls to the default branch and stores the
        // modifier.
        new NoteActionLambda(27).invoke(node, policy);
        assertSame(policy, node.policy);
        new NoteActionLambda(29).invoke(node, SizeModifiers.fillWidth);
        assertSame(SizeModifiers.fillWidth, node.modifier);

        // Empty anonymous policy; only its identity is checked.
        MeasurePolicy direction = new MeasurePolicy() {
        };
        Alignment center = new Alignment(0, 0);
        // Kind 28 reads keyTwo into measurePolicy and keyThree into alignment. No entry sets
        // localProvider, so it stays null.
        LocalValuesMap locals = LocalValuesMap.EMPTY.plus(Keys.keyTwo, direction).plus(Keys.keyThree, center);
        new NoteActionLambda(28).invoke(node, locals);
        assertSame(locals, node.localMap);
        assertSame(direction, node.measurePolicy);
        assertSame(center, node.alignment);
        assertNull(node.localProvider);
        // The first locals assignment invalidates layout on both node and parent, and flags the
        // head of node.nodes for update.
        assertTrue(node.layoutInvalid && parent.layoutInvalid && node.nodes.head.needsUpdate);

        // The flags are reset by hand so the next call's effect on them can be seen.
        node.layoutInvalid = parent.layoutInvalid = false;
        Alignment start = new Alignment(-1, 0);
        // Changing only the alignment updates it without marking node or parent for layout.
        new NoteActionLambda(28).invoke(node, locals.plus(Keys.keyThree, start));
        assertSame(start, node.alignment);
        assertFalse(node.layoutInvalid || parent.layoutInvalid);
    }

    /** Each kind sets the text, then the flag or the dialog mode. */
    @Test
    public void stringStateSetter() {
        // Each row holds the kind, the text written and the expected flag afterwards. Kinds 0, 1
        // and 6 set false, while 2 to 4 store a DialogMode, so the same MutableValue ends up
        // holding a Boolean or a DialogMode depending on the kind.
        Object[][] cases = {{0, "n", false}, {1, "n", false}, {2, "n", DialogMode.NOTE_EDIT}, {3, "n", DialogMode.COUNTDOWN_EDIT}, {4, "n", DialogMode.EDIT}, {6, "n", false}};
        for (Object[] each : cases) {
            MutableValue text = new MutableValue("");
            MutableValue flag = new MutableValue(true);
            new StringStateSetter(text, flag, (Integer) each[0]).invoke(each[1]);
            assertEquals(each[1], text.getValue());
            assertEquals(each[2], flag.getValue());
        }
        MutableValue text = new MutableValue("");
        MutableValue flag = new MutableValue(false);
        // Kind 5 takes a TransferKind, stores its name ("SEND") as the text and sets TRANSFER.
        new StringStateSetter(text, flag, 5).invoke(TransferKind.SEND);
        assertEquals("SEND", text.getValue());
        assertEquals(DialogMode.TRANSFER, flag.getValue());
    }

    /** Kinds 0 to 4 switch the tab; kind 5 maps a matrix to the screen only through attached coordinates. */
    @Test
    public void callbackAdapter() {
        MutableValue tab = new MutableValue(0);
        for (int kind = 0; kind < 5; kind++) {
            // Passing kind + 1 means every call writes a value that differs from the one already
            // in tab.
            new CallbackAdapter(tab, kind).invoke(kind + 1);
            assertEquals(kind + 1, tab.getValue());
        }
        // Held in an array so the anonymous Coordinates can read a flag that the test changes
        // later.
        boolean[] attached = {true};
        InputAdapterNode input = new InputAdapterNode();
        input.coordinatesState.setValue(new Coordinates() {
            @Override
            public boolean isAttached() {
                return attached[0];
            }

            @Override
            public void transformToScreen(float[] matrix) {
                // Adds 10 to index 12, so every call that reaches the transform shows up in the
                // matrix.
                matrix[12] += 10;
            }
        });
        MatrixValue matrix = new MatrixValue(new float[16]);
        CallbackAdapter toScreen = new CallbackAdapter(input);
        toScreen.invoke(matrix);
        // While attached, one call moves index 12 from 0 to 10.
        assertEquals(10f, matrix.values[12], 0f);
        attached[0] = false;
        toScreen.invoke(matrix);
        // Once detached, the transform is not applied, so index 12 stays 10 instead of reaching
        // 20.
        assertEquals(10f, matrix.values[12], 0f);
        input.coordinatesState.setValue(null);
        toScreen.invoke(matrix);
        // With no coordinates at all, the matrix is also left unchanged.
        assertEquals(10f, matrix.values[12], 0f);
    }

    /** Variant 0 renders the primary view, others the secondary; forced, so it renders where a plain call would skip. */
    @Test
    public void sectionRenderer() {
        String[] model = {"one"};
        int[] variant = {0};
        ContentModel byValue = new ContentModel() {
            // toString reads model[0] at call time, so changing model changes the rendered text
            // without replacing the object.
            @Override
            public String toString() {
                return model[0];
            }
        };
        BinaryFunction content = (c, f) -> {
            // This plain renderPrimary call sits before the SectionRenderer so the two can be
            // compared: the plain call may skip, while the renderer always renders.
            ContentViews.renderPrimary(byValue, null, (UiComposer) c, 2);
            return new SectionRenderer(byValue, null, 2, variant[0]).invoke(c, 0);
        };
        ComposerImpl composer = UiTree.compose(content);
        // Index 1 is the renderer's view; index 0 comes from the plain call.
        assertEquals("one", UiTree.find(composer.root, "primaryView").get(1).text);
        // No state was written, so the plain call may skip and keeps "one".
        model[0] = "two";
        composer.compose(content);
        List<LayoutNode> views = UiTree.find(composer.root, "primaryView");
        // The renderer's view now shows "two", while the plain call's view kept "one".
        assertEquals(Arrays.asList("one", "two"), Arrays.asList(views.get(0).text, views.get(1).text));
        variant[0] = 1;
        composer.compose(content);
        // Variant 1 switches to secondaryView, which shows the current text.
        assertEquals("two", UiTree.find(composer.root, "secondaryView").get(0).text);
    }
}
