/*
 * Drives MainActivity under Robolectric through its real views, finding them by shown text,
 * content description or field hint. Helpers click or type, then run the main looper so the
 * rebuilt views are read. Each test walks one screen's flow, and the transfer tests check what the
 * watch object holds.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.xiaomi.xms.wearable.StandInWatch
import java.time.Duration
import java.time.YearMonth
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppMainActivityTest {
    private lateinit var activity: Activity

    @Before
    fun start() {
        // Installed before setupActivity so the activity starts with this watch object, which the
        // tests later read back.
        MainActivity.watch = StandInWatch()
        activity = Robolectric.setupActivity(MainActivity::class.java)
    }

    /**
     * A pre-order walk from the content root, visiting each view before its children.
     */
    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Typed field contents are left out, so shown() sees labels rather than input.
     */
    private fun texts() = views().filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun shown(text: String) = texts().any { it == text } || views().any { it.contentDescription == text }

    /**
     * Runs the main-looper tasks that fall due within the given seconds; zero runs only what is
     * due now.
     */
    private fun settle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Clicks the view showing text (as its label or content description). */
    private fun click(text: String) {
        // Takes the first match in tree order, and throws if no view shows the text.
        views().first { (it as? TextView)?.text?.toString() == text || it.contentDescription == text }.performClick()
        settle()
    }

    /** Types into the field whose hint is hint. */
    private fun type(hint: String, text: String) {
        // Focus is requested before setText so that the edit goes to the focused field that the
        // assertion below checks.
        views().filterIsInstance<EditText>().first { it.hint == hint }.apply { requestFocus() }.setText(text)
        settle()
        // The rebuilt views keep the field focused.
        assertEquals(hint, (activity.window.decorView.findFocus() as EditText).hint)
    }

    @Test
    fun startsOnTheRootAndEveryTabOpensItsScreen() {
        assertTrue(shown("wear清单"))
        // Each pair maps a tab label to the title its screen shows; ending on 清单 returns to the
        // root.
        for ((tab, title) in listOf("笔记" to "笔记本", "倒数日" to "倒数日", "传输" to "日志输出", "关于" to "关于", "清单" to "wear清单")) {
            click(tab)
            assertTrue(title, shown(title))
        }
    }

    @Test
    fun checklistsAddEditDeleteAndSurviveARestart() {
        click("添加清单")
        click("保存")
        // Saving an empty name shows the validation message instead of saving.
        assertTrue(shown("名称不能为空"))
        type("请输入清单名称", "买菜")
        assertFalse(shown("名称不能为空"))
        click("保存")
        click("买菜")
        type("请输入清单名称", "买水果")
        click("保存")
        assertTrue(shown("买水果") && !shown("买菜"))
        // A new activity must still list the renamed checklist, so the data was stored outside the
        // activity.
        activity.finish()
        activity = Robolectric.setupActivity(MainActivity::class.java)
        click("买水果")
        click("删除清单")
        assertFalse(shown("买水果"))
    }

    @Test
    fun notesAddEditDeleteAndTheMenuButtonDoesNothing() {
        click("笔记")
        click("新建笔记")
        type("输入笔记内容", "牛奶")
        click("保存")
        assertTrue(shown("标题不能为空"))
        type("输入标题", "购物")
        click("保存")
        click("购物")
        assertEquals("牛奶", views().filterIsInstance<EditText>().first { it.hint == "输入笔记内容" }.text.toString())
        type("输入标题", "采购")
        click("保存")
        val before = texts()
        // The menu button is matched as a clickable text view, and clicking it must leave every
        // shown text unchanged.
        views().first { it.isClickable && (it as? TextView)?.text?.toString() == "MoreVert" }.performClick()
        settle()
        assertEquals(before, texts())
        click("采购")
        click("删除笔记")
        assertFalse(shown("采购"))
    }

    @Test
    fun countdownsAddWithAPickedDateEditAndDelete() {
        click("倒数日")
        click("添加倒数日")
        // The second click submits the empty form, raising both errors at once.
        click("添加倒数日")
        assertTrue(shown("事件名不能为空") && shown("日期不能为空"))
        type("输入事件名称", "生日")
        click("选择目标日期")
        // The first yyyy-MM text is read as the month the picker opens on.
        val month = YearMonth.parse(texts().first { Regex("\\d{4}-\\d{2}").matches(it) })
        click("下个月")
        settle(1)
        click("选择日期")
        assertFalse(shown("日期不能为空"))
        click("添加倒数日")
        // The picked date is expected to be the first day of the next month, shown after the name.
        val day = month.plusMonths(1).atDay(1)
        click("生日 $day")
        type("输入事件名称", "纪念日")
        click("添加倒数日")
        click("纪念日 $day")
        click("删除倒数日")
        assertFalse(shown("纪念日 $day") || shown("生日 $day"))
    }

    @Test
    fun transferConnectsSendsReceivesAndStops() {
        click("添加清单")
        type("请输入清单名称", "买菜")
        click("保存")
        click("传输")
        assertTrue(shown("连接成功"))
        click("发送")
        assertTrue(shown("传输中"))
        // Two seconds let the send finish, so the in-progress text is gone.
        settle(2)
        assertFalse(shown("传输中"))
        val watch = MainActivity.watch
        // The watch holds the checklist payload, whose first item carries the name added above.
        assertEquals("买菜", watch.held["checklist"]!!.getJSONArray("items").getJSONObject(0).getString("name"))
        assertTrue(texts().first { it.startsWith("[") }.endsWith("数据已全部发送到手表"))

        // Putting a watch-side checklist into held makes it the data that the receive pulls back.
        watch.held["checklist"] = SyncSpec.payload("checklist", JSONArray().put(Checklist("w1", "手表清单").toJson()))
        click("接收")
        settle(2)
        assertTrue(texts().first { it.startsWith("[") }.endsWith("接收完成，手表数据已合并到本地"))
        click("清单")
        assertTrue(shown("买菜") && shown("手表清单"))

        watch.held.clear()
        click("传输")
        click("发送")
        click("中断传输")
        // Interrupting asks for confirmation first; after confirming, the watch ends up holding
        // nothing.
        assertTrue(shown("是否中断"))
        click("确定")
        settle(2)
        assertFalse(shown("传输中"))
        assertTrue(watch.held.isEmpty())
    }

    @Test
    fun iconsShowAndTransferShowsTheErrorWhenTheWatchIsDisconnected() {
        assertNotNull((views().first { it.contentDescription == "添加清单" } as Button).compoundDrawablesRelative[0])
        // A disconnected watch makes the transfer tab show the failure and an error-coloured view.
        MainActivity.watch.connected = false
        click("传输")
        assertTrue(shown("连接失败") && shown("未找到已连接的手表"))
        assertTrue(views().any { (it.background as? ColorDrawable)?.color == ThemeColors().errorColor.toInt() })
    }

    @Test
    fun aboutShowsItsScreenAndBackReturns() {
        click("关于")
        // Besides its title, the about screen must contain a plain View that spans the full width.
        assertTrue(shown("关于") && views().any { it.javaClass == View::class.java && it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT })
        click("返回")
        assertTrue(shown("wear清单"))
    }
}
