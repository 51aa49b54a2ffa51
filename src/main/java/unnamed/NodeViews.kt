/*
 * Turns a composed LayoutNode tree into a new Android view tree: the public view picks a kind, the
 * private overload builds one view per kind and recurses into children for containers, and the
 * helpers search subtrees for texts, descriptions, words and icons. Click and text callbacks call
 * straight back into the nodes, so a tap or an edit writes state, which leads to a recompose that
 * rebuilds the whole tree.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The plain stand-in for the UI framework's renderer: column, row and box to
 * LinearLayout or FrameLayout, text to TextView, text field to EditText, a clickable to a Button
 * with its label or content description, a toggle to CheckBox; an icon is a solid square and a
 * placeholder a light block. It draws nothing else.
 */
object NodeViews {
    /**
     * Returns null for spacer, divider and statusHeader; the container branch skips such children.
     */
    @JvmStatic
    fun view(context: Context, node: LayoutNode): View? {
        // Layout nodes name their kind through their measure policy; anything clickable is a button.
        val kind = if (node.onClick != null) "button" else node.kind ?: (node.policy as? LayoutPolicy)?.kind
        return view(context, node, kind)
    }

    private fun view(context: Context, node: LayoutNode, kind: String?): View? = when (kind) {
        "text" -> TextView(context).apply {
            text = node.text
            // 0L means no colour was set; toInt keeps the low 32 bits, the ARGB int, so 0xFF000000
            // becomes -16777216.
            if (node.color != 0L) setTextColor(node.color.toInt())
        }
        "icon" -> View(context).apply {
            contentDescription = node.contentDescription
            background = square(context, node)
            // The view takes the square's bounds, 24 dp on each side.
            layoutParams = ViewGroup.LayoutParams(background.bounds.width(), background.bounds.height())
        }
        "button" -> Button(context).apply {
            // Collects descriptions from the node and all descendants; an empty join becomes null,
            // leaving no blank description.
            contentDescription = descriptions(node).joinToString(" ").ifEmpty { null }
            // An icon button shows its description as its word, and its icon before it; a row of buttons keeps to their words' width.
            text = (listOfNotNull(node.text) + node.children.flatMap(::texts)).joinToString(" ").ifEmpty { word(node) ?: "" }
            minWidth = 0
            minimumWidth = 0
            isEnabled = node.enabled
            // The first icon found depth-first is drawn before the text, at the start side.
            icon(node)?.let { setCompoundDrawablesRelative(square(context, it), null, null, null) }
            setOnClickListener { node.onClick.invoke() }
        }
        "toggle" -> CheckBox(context).apply {
            text = node.text
            isChecked = node.checked
        }
        "textField" -> EditText(context).apply {
            // The text is set before the watcher is added, so filling in the current value does
            // not call onValueChange.
            setText(node.text)
            // The hint comes from the first placeholder child's texts, the description from the
            // first label child's.
            hint = node.children.firstOrNull { it.kind == "placeholder" }?.let { texts(it).joinToString(" ") }
            contentDescription = node.children.firstOrNull { it.kind == "label" }?.let { texts(it).joinToString(" ") }
            isEnabled = node.enabled
            icon(node)?.let { setCompoundDrawablesRelative(square(context, it), null, null, null) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Every edit sends the whole text; the resulting write rebuilds the views, and
                    // MainActivity puts the focus back.
                    node.onValueChange.invoke(s.toString())
                }
            })
        }
        // Where content is still to come: a plain light block across the width.
        "placeholder" -> View(context).apply {
            setBackgroundColor(0xFFE0E0E0.toInt())
            // Full width and 96 dp tall: at density 2 that is 192 pixels.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (96 * context.resources.displayMetrics.density).toInt())
        }
        "spacer", "divider", "statusHeader" -> null
        else -> (if (kind == "box") FrameLayout(context) else LinearLayout(context).apply {
            // Row and topBar lay out horizontally, all others vertically.
            orientation = if (kind == "row" || kind == "topBar") LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }).apply { node.children.forEach { child -> view(context, child)?.let(::addView) } }
    }

    /**
     * An icon shows as one solid 24 dp square (the shape of its placeholder) in its tint, or in the
     * icon's own fill where the tint is the default 0L.
     */
    private fun square(context: Context, node: LayoutNode): ColorDrawable {
        // 24 dp in pixels: at density 3, 72.
        val size = (24 * context.resources.displayMetrics.density).toInt()
        // With no tint, node.icon has to be a VectorIcon with at least one fill, whose first
        // colour is used.
        val color = node.color.takeIf { it != 0L } ?: (node.icon as VectorIcon).fills[0].color
        return ColorDrawable(color.toInt()).apply { setBounds(0, 0, size, size) }
    }

    private fun icon(node: LayoutNode): LayoutNode? =
        node.children.firstOrNull { it.kind == "icon" } ?: node.children.firstNotNullOfOrNull(::icon)

    private fun texts(node: LayoutNode): List<String> =
        listOfNotNull(node.text.takeIf { node.kind == "text" }) + node.children.flatMap(::texts)

    private fun word(node: LayoutNode): String? =
        node.contentDescription ?: (node.icon as? VectorIcon)?.name ?: node.children.firstNotNullOfOrNull(::word)

    private fun descriptions(node: LayoutNode): List<String> =
        listOfNotNull(node.contentDescription) + node.children.flatMap(::descriptions)
}
