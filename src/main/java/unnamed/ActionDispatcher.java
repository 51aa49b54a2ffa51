/*
 * Implements a two-argument callback whose behavior is fixed by the integer given to the
 * constructor and kept in kind. Kinds 0 and 1 join values into comma-separated text, either by
 * building a new string or by appending to a caller's StringBuilder. Every other kind treats the
 * first argument as a UiComposer and the second as a boxed Integer of flags. It asks shouldExecute
 * whether to emit, then draws one fixed label, icon, themed box or header (kinds 9 to 11 draw
 * nothing), or calls skipToGroupEnd. All drawing kinds return UnitValue.INSTANCE, so only kinds 0
 * and 1 give a result a caller can use.
 */
package unnamed;

/**
 * One instance serves one kind, and invoke switches on it on every call, so the object holds no
 * state beyond kind and can be reused across calls.
 */
public final class ActionDispatcher implements BinaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; any other value, negative
     * ones included, falls to the default branch that draws the delete icon.
     */
    public final int kind;

    /**
     * Both arguments are untyped, so each branch casts them to what it needs. Passing the wrong
     * types for the chosen kind throws ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object variance, Object contents) {
        // Holds the result of the drawing branches. It is always UnitValue.INSTANCE, whether the
        // branch drew or skipped.
        UnitValue p2;

        switch (this.kind) {
            // Reducer step. With an empty accumulator the element becomes the first entry;
            // otherwise it is appended after a comma and a space.
            case 0:
                // Example: accumulating parts a, b, c gives "a", then "a, b", then "a, b, c". Only
                // the first step casts contents to LabeledPart; later steps concatenate it through
                // string conversion without the cast.
                return ((String) variance).length() == 0 ? ((LabeledPart) contents).toString() : ((String) variance) +
                        ", " + contents;
            case 1:
                // Appends into the caller's builder and returns that same instance, so repeated
                // calls grow one buffer instead of creating new strings.
                StringBuilder builder = (StringBuilder) variance;
                // A separator is added only once the builder holds more than one character. A
                // builder seeded with one opening character such as "(" therefore takes its first
                // entry without a comma: "(" becomes "(x", then "(x, y".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                (builder).append((Object) ((JoinedEntry) contents));
                return builder;
            case 2:
                // Flag test shared by all drawing kinds: shouldExecute receives the low bit and
                // whether the two low bits differ from 2. For example, flags 2 give 0 and false,
                // flags 3 give 1 and true, and flags 0 give 0 and true.
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String title = "关于";
                    // The theme is read once here for the typography and again inline for the text
                    // color; both reads use the same ThemeLocals.localTheme.
                    AppTheme currentItem = ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme));
                    TextLabel.text(title, null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.contentColor, 0L,
                            null, 0L, null, 0L,
                            0, false, 0, 0,
                            currentItem.typography.titleStyle, (UiComposer) variance, 6, 0,
                            131066);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 3:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    ColorToken primaryContainer = ThemeTokens.primaryContainer;
                    ListItemDefaultValues listItemTitle = ListItemColorSupport.defaults;
                    // Draws a TokenGraphic box with the primaryContainer token, colored by the
                    // list item colors that ListItemColorSupport derives from the theme's
                    // containerColor.
                    TokenGraphic.box(primaryContainer, null, null, null, 0.0f, null, ListItemColorSupport.colorsFor(((AppTheme) ((UiComposer)
                                    variance).consume(ThemeLocals.localTheme)).colors.containerColor, (UiComposer) variance), null,
                            (UiComposer) variance, 6, 446);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 4:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    // Back icon tinted with the theme's contentColor; kinds 12 and 28 make the
                    // same call.
                    IconView.icon(MathUtil.backIcon(), "返回", null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.contentColor,
                            (UiComposer) variance, 48, 4);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 5:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line7 = "删除清单";
                    AppTheme currentItem = ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme));
                    // Kinds 5 and 13 draw body-style text and pass 0L as the color, unlike the
                    // title kinds 2, 19 and 23, which pass contentColor and titleStyle.
                    TextLabel.text(line7, null, 0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, currentItem.typography.bodyStyle, (UiComposer) variance, 6,
                            0,
                            131070);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 6:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line8 = "名称不能为空";
                    // Kinds 6, 7, 8, 15, 16 and 17 draw plain text with no theme lookup and a null
                    // style argument; only the string differs between them.
                    TextLabel.text(line8, null, 0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, null,
                            (UiComposer) variance, 6, 0,
                            262142);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 7:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line9 = "名称";
                    TextLabel.text(line9, null, 0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, null,
                            (UiComposer) variance, 6, 0,
                            262142);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 8:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line10 = "请输入清单名称";
                    TextLabel.text(line10, null, 0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, null,
                            (UiComposer) variance, 6, 0,
                            262142);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 9:
                // Kinds 9, 10 and 11 emit nothing even when shouldExecute agrees; they act only
                // when it declines, by calling skipToGroupEnd.
                if (!((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    ((UiComposer) variance).skipToGroupEnd();
                }
                p2 = UnitValue.INSTANCE;
                return p2;
            case 10:
                if (!((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    ((UiComposer) variance).skipToGroupEnd();
                }
                p2 = UnitValue.INSTANCE;
                return p2;
            case 11:
                if (!((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    ((UiComposer) variance).skipToGroupEnd();
                }
                p2 = UnitValue.INSTANCE;
                return p2;
            case 12:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    IconView.icon(MathUtil.backIcon(), "返回", null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.contentColor,
                            (UiComposer) variance, 48, 4);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 13:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line12 = "删除倒数日";
                    AppTheme currentItem = ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme));
                    TextLabel.text(line12, null, 0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, currentItem.typography.bodyStyle, (UiComposer) variance, 6,
                            0,
                            131070);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 14:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    // Delete icon tinted with contentColor; the default branch repeats this same
                    // call.
                    IconView.icon(PointerChangeUtils.deleteIcon(), "删除", null, ((AppTheme) ((UiComposer)
                                    variance).consume(ThemeLocals.localTheme)).colors.contentColor,
                            (UiComposer) variance, 48, 4);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 15:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line14 = "事件名不能为空";
                    TextLabel.text(line14, null, 0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, null,
                            (UiComposer) variance, 6, 0,
                            262142);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 16:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line15 = "事件名";
                    TextLabel.text(line15, null, 0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, null,
                            (UiComposer) variance, 6, 0,
                            262142);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 17:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line16 = "输入事件名称";
                    TextLabel.text(line16, null, 0L, 0L, null, 0L,
                            null, 0L,
                            0, false, 0,
                            0, null,
                            (UiComposer) variance, 6, 0,
                            262142);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 18:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    // Date icon with no description string, tinted with accentColor rather than
                    // contentColor, unlike the date icon drawn by kind 24.
                    IconView.icon(ThemeTokens.dateIcon(), null, null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.accentColor,
                            (UiComposer) variance, 48, 4);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 19:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line17 = "倒数日";
                    AppTheme currentItem = ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme));
                    // Same title pattern as kind 2, with a different string.
                    TextLabel.text(line17, null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.contentColor, 0L,
                            null, 0L, null, 0L,
                            0, false, 0, 0,
                            currentItem.typography.titleStyle, (UiComposer) variance, 6, 0,
                            131066);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 20:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    // Decorative icon with a null description, tinted with contentColor.
                    IconView.icon(CoroutineSupport.decorativeIcon(), null, null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.contentColor,
                            (UiComposer) variance, 48, 4);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 21:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    ColorToken leadingIconContentColor = ThemeTokens.leadingIconContentColor;
                    ColorToken supportingTextColor = ThemeTokens.supportingTextColor;
                    ListItemDefaultValues listItemSupportingText = ListItemColorSupport.defaults;
                    // Unlike kind 3, this box passes a second token, supportingTextColor, in the
                    // fourth slot, and different trailing integers.
                    TokenGraphic.box(leadingIconContentColor, null, null,
                            supportingTextColor, 0.0f,
                            null, ListItemColorSupport.colorsFor(((AppTheme) ((UiComposer)
                                    variance).consume(ThemeLocals.localTheme)).colors.containerColor, (UiComposer) variance),
                            null, (UiComposer) variance, 3078, 438);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 22:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    // The add icon passes 0L as the color and reads no theme; kind 25 makes the
                    // same call with a different description.
                    IconView.icon(GraphicsSupport.addIcon(), "添加倒数日", null, 0L, (UiComposer) variance, 48, 12);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 23:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    String line20 = "wear清单";
                    AppTheme currentItem = ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme));
                    // Same title pattern as kinds 2 and 19: contentColor with titleStyle.
                    TextLabel.text(line20, null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.contentColor, 0L,
                            null, 0L, null, 0L,
                            0, false, 0, 0,
                            currentItem.typography.titleStyle, (UiComposer) variance, 6, 0,
                            131066);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 24:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    IconView.icon(ThemeTokens.dateIcon(), "选择日期", null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.contentColor,
                            (UiComposer) variance, 48, 4);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 25:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    IconView.icon(GraphicsSupport.addIcon(), "添加清单", null, 0L, (UiComposer) variance, 48, 12);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 26:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    // Emits MiscFunctions.placeholder with a null first argument.
                    MiscFunctions.placeholder(null, (UiComposer) variance, 0);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            case 27:
                if (!((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    ((UiComposer) variance).skipToGroupEnd();
                } else {
                    // Kind 27 only calls StatusHeader.header and reads no theme itself.
                    StatusHeader.header(6, (UiComposer) variance);
                }
                p2 = UnitValue.INSTANCE;
                return p2;
            case 28:
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    IconView.icon(MathUtil.backIcon(), "返回", null, ((AppTheme) ((UiComposer) variance).consume(ThemeLocals.localTheme)).colors.contentColor,
                            (UiComposer) variance, 48, 4);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
            default:
                // Reached for every kind outside 0 to 28.
                if (((UiComposer) variance).shouldExecute(((Integer) contents).intValue() & 1, (((Integer) contents).intValue() & 3) !=
                        2)) {
                    IconView.icon(PointerChangeUtils.deleteIcon(), "删除", null, ((AppTheme) ((UiComposer)
                                    variance).consume(ThemeLocals.localTheme)).colors.contentColor,
                            (UiComposer) variance, 48, 4);
                    p2 = UnitValue.INSTANCE;
                } else {
                    ((UiComposer) variance).skipToGroupEnd();
                    p2 = UnitValue.INSTANCE;
                }
                return p2;
        }
    }

    /**
     * The mode is stored without a check. Values outside 0 to 28 are not rejected and reach the
     * default branch.
     */
    public ActionDispatcher(int mode) {
        this.kind = mode;
    }
}
