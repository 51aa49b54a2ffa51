/*
 * Builds the hour and minute fields of a time input and the colon between them. Clicking a field
 * points holder at its index. Text typed within that field's range sets the hour through setHour
 * or the minute through holder.setStart, then calls onValueChange. On a 12-hour clock,
 * displayValue maps the stored hour back to the range 1 to 12.
 */
package unnamed;

public final class TimeInputs {
    /**
     * A "timeField" leaf showing value in two digits: a click selects the field (index 0 the
     * hour, 1 the minute), and typing an hour (0 to 23, or 1 to 12 on a 12-hour clock) or minute
     * (0 to 59) sets it, then calls onValueChange.
     */
    public static void inputField(UiModifier modifier, int value, IndexedPositionHolder holder, int index, ContainerColors colors, NoArgFunction onValueChange, UiComposer composer, int changed) {
        LayoutNode node = LayoutNode.emit(composer, "timeField");
        // Two digits with a leading zero: 7 shows as 07.
        node.text = String.format("%02d", value);
        node.modifier = modifier;
        node.colors = colors;
        node.color = colors.content;
        node.onClick = () -> {
            holder.setPosition(index);
            return UnitValue.INSTANCE;
        };
        node.onValueChange = text -> {
            // Anything but one or two digits, empty text included, becomes -1, which every range
            // below rejects, so parseInt cannot fail here.
            int typed = ((String) text).matches("\\d{1,2}") ? Integer.parseInt((String) text) : -1;
            if (index == 0 ? (holder.isActive() ? typed >= 0 && typed < 24 : typed >= 1 && typed <= 12) : typed >= 0 && typed < 60) {
                if (index == 0) {
                    setHour(holder, typed);
                } else {
                    holder.setStart(typed);
                }
                onValueChange.invoke();
            }
            return UnitValue.INSTANCE;
        };
        composer.endGroup(true);
    }

    /** Sets the hour: as it is on a 24-hour clock, else in the half of the day the holder's hour is in. */
    public static void setHour(IndexedPositionHolder holder, int value) {
        // Example on a 12-hour clock: with a stored hour of 15, typing 3 gives 3 + 12 = 15 and
        // typing 12 gives 12; with a stored hour of 9, typing 12 gives 0.
        holder.setEnd(holder.isActive() ? value : value % 12 + (holder.getHeight() >= 12 ? 12 : 0));
    }

    /** The hour as the hour field shows it: 0 to 23 on a 24-hour clock, else 1 to 12. */
    public static int displayValue(IndexedPositionHolder holder) {
        int hour = holder.getHeight();
        // Example: 0 shows as 12, 13 shows as 1, and 12 stays 12.
        return holder.isActive() ? hour : (hour % 12 == 0 ? 12 : hour % 12);
    }

    public static ContainerColors resolveColors(SizeState colors, UiComposer composer) {
        return new ContainerColors(colors.fieldColor, colors.textColor);
    }

    /** The ":" between the fields. */
    public static void separator(UiModifier modifier, UiComposer composer, int changed) {
        // Zero colour and size with no style leave both unspecified for the renderer.
        TextRenderer.text(":", modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
