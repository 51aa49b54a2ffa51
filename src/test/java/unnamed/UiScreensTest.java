/*
 * Compose tests for ConnectionStatusScreen and DatePickerContent, each composed through UiTree and
 * read back by node kind and text. Screen inputs live in MutableValues that the content lambda
 * reads, so setting them and composing again shows the same screen in a new state. assertSame then
 * checks that nodes were updated in place rather than rebuilt. DatePickerContent is driven through
 * the onClick and onValueChange callbacks stored on its nodes, and the states those callbacks
 * write are read back directly.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class UiScreensTest {
    /**
     * Theme colours that the status text and icon are expected to carry.
     */
    private final ThemeColors colors = new ThemeColors();

    /** Status text and colours follow the state; the custom title only when failed; logs newest first. */
    @Test
    public void connectionStatusScreen() {
        MutableValue status = new MutableValue(ConnectionState.FAILED);
        MutableValue logs = new MutableValue(Arrays.asList("a", "b", "c"));
        // Arguments are the scroll position, state, custom title, fallback title and log lines,
        // with all padding zero.
        BinaryFunction content = (c, f) -> new ConnectionStatusScreen(new ScrollPosition(), (ConnectionState) status.getValue(), "超时", "请稍候", (List) logs.getValue()).invoke(new PaddingValues(0, 0, 0, 0), c, 0);
        ComposerImpl composer = UiTree.compose(content);
        // The log list is shown in reverse, giving c, b, a. The custom title appears because the
        // state is FAILED.
        assertEquals(Arrays.asList("连接失败", "超时", "日志输出", "c", "b", "a"), UiTree.texts(composer.root));
        LayoutNode statusText = UiTree.find(composer.root, "text").get(0);
        assertEquals(colors.errorColor, statusText.color);
        assertEquals(colors.errorColor, UiTree.find(composer.root, "icon").get(0).color);

        status.setValue(ConnectionState.CONNECTED);
        logs.setValue(Collections.emptyList());
        composer.compose(content);
        // Once connected, the fallback title replaces the custom one, and an empty log shows a
        // placeholder text line instead.
        assertEquals(Arrays.asList("连接成功", "请稍候", "日志输出", "暂无日志"), UiTree.texts(composer.root));
        // The same text node object now holds the new text and colour.
        assertSame(statusText, UiTree.find(composer.root, "text").get(0));
        assertEquals(colors.primaryText, statusText.color);
        assertEquals(colors.secondaryText, UiTree.find(composer.root, "icon").get(0).color);

        status.setValue(ConnectionState.CONNECTING);
        logs.setValue(Collections.singletonList("x"));
        composer.compose(content);
        assertEquals(Arrays.asList("连接中…", "请稍候", "日志输出", "x"), UiTree.texts(composer.root));
    }

    /** A blank title falls back even when failed. */
    @Test
    public void blankTitleFallsBack() {
        // A title of only whitespace counts as blank, so the fallback shows even though the state
        // is FAILED.
        ComposerImpl composer = UiTree.compose((c, f) -> new ConnectionStatusScreen(new ScrollPosition(), ConnectionState.FAILED, " ", "请稍候", Collections.emptyList()).invoke(new PaddingValues(0, 0, 0, 0), c, 0));
        assertEquals("请稍候", UiTree.texts(composer.root).get(1));
    }

    /** The form shows its fields; typing, picking and submitting change the states; a valid submit reaches onDateClick. */
    @Test
    public void datePickerContent() {
        // All form state belongs to the caller; the screen only reads and writes these values.
        MutableValue name = new MutableValue("");
        MutableValue date = new MutableValue("");
        MutableValue nameError = new MutableValue(false);
        MutableValue dateError = new MutableValue(false);
        MutableValue showPicker = new MutableValue(false);
        List<Object> submitted = new ArrayList<>();
        // Records name then date, so the final assertion also proves onDateClick ran exactly once.
        BinaryFunction onDateClick = (n, d) -> submitted.addAll(Arrays.asList(n, d));
        BinaryFunction content = (c, f) -> new DatePickerContent(name, date, onDateClick, nameError, dateError, showPicker).invoke(new PaddingValues(0, 0, 0, 0), c, 0);
        ComposerImpl composer = UiTree.compose(content);
        LayoutNode field = UiTree.find(composer.root, "textField").get(0);
        assertEquals("事件名", UiTree.texts(UiTree.find(field, "label").get(0)).get(0));
        assertEquals("输入事件名称", UiTree.texts(UiTree.find(field, "placeholder").get(0)).get(0));
        // The trailing icon appears only while the name has an error.
        assertTrue(UiTree.find(field, "trailingIcon").isEmpty());
        LayoutNode picker = UiTree.find(composer.root, "pickerField").get(0);
        assertEquals("日期", picker.contentDescription);
        assertEquals("选择目标日期", picker.text);
        assertFalse(UiTree.texts(composer.root).contains("日期不能为空"));

        // Submitting with both fields empty sets both errors and never calls onDateClick.
        UiTree.find(composer.root, "button").get(0).onClick.invoke();
        assertEquals(true, nameError.getValue());
        assertEquals(true, dateError.getValue());
        assertTrue(submitted.isEmpty());
        // A recompose is needed before the error flags show in the nodes. The same field object is
        // then re-read without another find, which confirms in-place updates.
        composer.compose(content);
        assertTrue(field.isError);
        assertEquals(1, UiTree.find(field, "trailingIcon").size());
        assertTrue(UiTree.texts(composer.root).contains("日期不能为空"));

        // Typing stores the name and clears the name error.
        field.onValueChange.invoke("春节");
        assertEquals("春节", name.getValue());
        assertEquals(false, nameError.getValue());
        // Opening the picker sets showPicker and clears the date error. The date itself is then
        // written by the test, standing for the picker's choice.
        picker.onClick.invoke();
        assertEquals(true, showPicker.getValue());
        assertEquals(false, dateError.getValue());
        date.setValue("2027-02-06");
        // After recomposing, the picker shows the chosen date in place of its prompt.
        composer.compose(content);
        assertFalse(field.isError);
        assertEquals("2027-02-06", picker.text);
        assertFalse(UiTree.texts(composer.root).contains("日期不能为空"));
        UiTree.find(composer.root, "button").get(0).onClick.invoke();
        assertEquals(Arrays.asList("春节", "2027-02-06"), submitted);
    }
}
