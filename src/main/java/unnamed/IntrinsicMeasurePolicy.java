/*
 * Derives a layout's intrinsic sizes by reusing its own measure method. Each child is wrapped in
 * an IntrinsicMeasurableWrapper tagged with min or max and with width or height. measure is then
 * called with constraints built from the given size, and the outcome's height or width is
 * returned. The four defaults differ only in those tags, the constraint slot the argument fills,
 * and the dimension read back. Implementers supply only measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

    default int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        // The wrappers go into a new list of the same size and order. An empty list yields an
        // empty wrapper list, and measure still runs once.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableItem measurable = (MeasurableItem) list.get(index);
            arrayList.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 0));
        }

        // Only the width argument varies; the other ConstraintsFactory values stay fixed.
        // minIntrinsicHeight uses the same call.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        // A fresh IntrinsicMeasureScopeImpl carries the caller's scope and its layout direction
        // into measure. Only the outcome's height is used.
        return measure(new IntrinsicMeasureScopeImpl(scope, scope.getLayoutDirection()), arrayList, constraints).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableItem measurable = (MeasurableItem) list.get(index);
            arrayList.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 0));
        }

        // Here the height argument fills the fourth slot instead, the same as in
        // minIntrinsicWidth.
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return measure(new IntrinsicMeasureScopeImpl(scope, scope.getLayoutDirection()), arrayList, constraints).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableItem measurable = (MeasurableItem) list.get(index);
            arrayList.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 0));
        }

        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        return measure(new IntrinsicMeasureScopeImpl(scope, scope.getLayoutDirection()), arrayList, constraints).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableItem measurable = (MeasurableItem) list.get(index);
            arrayList.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 0));
        }

        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return measure(new IntrinsicMeasureScopeImpl(scope, scope.getLayoutDirection()), arrayList, constraints).getWidth();
    }

    /**
     * The only abstract method. Each intrinsic default calls it once and reads a single dimension
     * of its outcome.
     */
    MeasureOutcome measure(MeasureScopeRef scope, List measurables, long constraints);
}
