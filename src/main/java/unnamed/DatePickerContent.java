/*
 * Emits the body of a date entry screen inside the given inner padding. It builds a padded column
 * holding a text field bound to selectedDate, a read-only picker field showing dateText, an error
 * line when hasError is true, and a full-width submit button. The callbacks for the field, the
 * picker and the button are kept in the composer's remembered slots. They are rebuilt only when
 * the values checked before them change. All screen state comes from the constructor fields: five
 * MutableValueState objects and the onDateClick function.
 */
package unnamed;

public final class DatePickerContent implements ComposableContent {
    public final MutableValueState dateText;
    public final MutableValueState hasError;
    public final MutableValueState onDateChange;
    public final BinaryFunction onDateClick;
    public final MutableValueState selectedDate;
    public final MutableValueState showIcon;

    public DatePickerContent(MutableValueState selectedDate, MutableValueState dateText, BinaryFunction onDateClick, MutableValueState showIcon, MutableValueState hasError, MutableValueState onDateChange) {
        this.selectedDate = selectedDate;
        this.dateText = dateText;
        this.onDateClick = onDateClick;
        this.showIcon = showIcon;
        this.hasError = hasError;
        this.onDateChange = onDateChange;
    }

    /**
     * obj is the inner padding, obj2 the composer and obj3 the change flags. If the bits under
     * mask 6 are clear, the padding is recorded as 4 when the composer reports it changed and 2
     * otherwise. The column is emitted only if shouldExecute accepts the flags; otherwise the
     * whole group is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingInsets innerPadding = (PaddingInsets) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Fills the available size, applies innerPadding, then calls paddingSymmetric with 16
            // and 0. Children are stacked 16 apart and aligned to START.
            UiModifier modifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, innerPadding), 16.0f, 0.0f, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0f, new AlignmentLambda(0)), UiNodeKeys.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            UiModifier materializedModifier = UiHelpers.materializeModifier(composer, modifier);
            // Creates a layout node while the composer is inserting and reuses the existing one
            // otherwise. The measure policy, local map, key hash and modifier are then written
            // onto it. The node stays open until endGroup(true) after the button.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiNodeKeys.SET_LOCAL_MAP, composer, localMap);
            NodeUpdater.set(UiNodeKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiNodeKeys.SET_MODIFIER, composer, materializedModifier);
            ModifierRoot root = ModifierRoot.INSTANCE;
            SpacerLayout.spacer(composer, SizeModifiers.height(root, 8.0f));
            MutableValueState selectedDate = this.selectedDate;
            String dateValue = (String) selectedDate.getValue();
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            MutableValueState showIcon = this.showIcon;
            // Both the error styling and the trailing icon come from showIcon, not hasError. When
            // showIcon is true the field gets ERROR_ICON and isError together; when it is false
            // the icon is null.
            boolean isError = (Boolean) showIcon.getValue();
            ComposableBlock trailingIcon = ((Boolean) showIcon.getValue()).booleanValue() ? DateScreenSingletons.ERROR_ICON : null;
            RoundedShape fieldShape = ShapeFactory.rounded(16.0f);
            // The change handler captures selectedDate and showIcon. It is rebuilt only when
            // selectedDate changes or the slot is still EMPTY.
            boolean selectedChanged = composer.changed(selectedDate);
            Object onValueChange = composer.rememberedValue();
            if (selectedChanged || onValueChange == ComposerSentinels.EMPTY) {
                onValueChange = new TextChangeHandler(selectedDate, showIcon, 1);
                composer.updateRememberedValue(onValueChange);
            }
            UiHelpers.outlinedTextField(dateValue, (UnaryFunction) onValueChange, fillWidth, false, false, null, DateScreenSingletons.LABEL, DateScreenSingletons.PLACEHOLDER, DateScreenSingletons.LEADING_ICON, null, trailingIcon, isError, null, null, null, true, 0, 0, null, fieldShape, null, composer, 114819456, 0, 6147640);
            ValueState dateText = this.dateText;
            String dateTextValue = (String) dateText.getValue();
            IconImage dateIcon = UiExtras.dateRangeIcon();
            Object onPick = composer.rememberedValue();
            MutableValueState hasError = this.hasError;
            // Only an EMPTY slot triggers creation. Once built, this picker handler keeps the
            // hasError and onDateChange it captured first.
            if (onPick == ComposerSentinels.EMPTY) {
                onPick = new DatePickHandler(hasError, this.onDateChange, 2);
                composer.updateRememberedValue(onPick);
            }
            SharedUtils.readOnlyPickerField("日期", dateTextValue, "选择目标日期", dateIcon, (NullaryFunction) onPick, composer, 24966);
            // The error branch and the empty branch use different group keys, so the composer can
            // tell which one was emitted before. Both close with endGroup(false).
            if ((Boolean) hasError.getValue()) {
                composer.startReplaceGroup(1999550993);
                CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
                TextStyleSpec errorStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodySmall;
                TextComposables.text("日期不能为空", null, ((ThemeValues) composer.consume(themeKey)).colors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(1993882922);
            }
            composer.endGroup(false);
            SpacerLayout.spacer(composer, SizeModifiers.height(root, 16.0f));
            // The bitwise | evaluates every changed call rather than stopping at the first true
            // one. The submit handler is rebuilt when selectedDate, dateText or onDateClick
            // changes.
            boolean datesChanged = composer.changed(selectedDate) | composer.changed(dateText);
            BinaryFunction onDateClick = this.onDateClick;
            boolean invalid = composer.changed(onDateClick) | datesChanged;
            Object onSubmit = composer.rememberedValue();
            if (invalid || onSubmit == ComposerSentinels.EMPTY) {
                SubmitHandler submitHandler = new SubmitHandler(onDateClick, selectedDate, dateText, showIcon, hasError, 1);
                composer.updateRememberedValue(submitHandler);
                onSubmit = submitHandler;
            }
            NullaryFunction onClick = (NullaryFunction) onSubmit;
            // The shape radius of 28 is half the 56 height, so the button's ends are fully
            // rounded. Its colors come from the theme's primary and onPrimary.
            UiModifier buttonModifier = SizeModifiers.height(fillWidth, 56.0f);
            RoundedShape buttonShape = ShapeFactory.rounded(28.0f);
            ButtonDefaultsHolder buttonDefaults = ButtonStyles.DEFAULTS;
            CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
            MaterialWidgets.button(onClick, buttonModifier, false, buttonShape, ButtonStyles.buttonColors(((ThemeValues) composer.consume(themeKey)).colors.primary, ((ThemeValues) composer.consume(themeKey)).colors.onPrimary, composer), null, null, DateScreenSingletons.SUBMIT_LABEL, composer, 805306416, 484);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
