/*
 * Draws a connection-status screen: a scrolling column that holds a status card and then a log
 * card, built node by node through the UiComposer passed to invoke. The status field picks the
 * headline text and whether error colors apply. Either title or fallbackTitle fills the subtitle,
 * and logs fills the log list in reverse order. Every layout node follows the same sequence:
 * policy, key hash, locals and materialized modifier, then a node group whose children are emitted
 * before its matching endGroup(true). The start and end calls must stay balanced and nested in
 * this order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Screen content showing a status card for the connection attempt followed by the log output.
 */
public final class ConnectionStatusScreen implements ComposableContent {
    /**
     * Scroll position for the outer column only; the inner log list keeps its own remembered
     * position.
     */
    public final ScrollPosition scrollState;
    /**
     * Chooses the headline by ordinal; when it equals FAILED it also selects the error colors and
     * allows the custom title.
     */
    public final ConnectionState status;
    /**
     * Shown as the subtitle only in the failed state, and only when it is neither null nor blank.
     */
    public final String title;
    /**
     * Subtitle for every other case, including a failed attempt whose title is null or blank.
     */
    public final String fallbackTitle;
    /**
     * Log lines to draw; the loop casts each element to String, so any other element type throws
     * ClassCastException.
     */
    public final List logs;

    public ConnectionStatusScreen(ScrollPosition scrollState, ConnectionState status, String title, String fallbackTitle, List logs) {
        this.scrollState = scrollState;
        this.status = status;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.logs = logs;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ContentPadding padding = (ContentPadding) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException here when padding is null, before any composer call.
        padding.getClass();
        // When neither bit 2 nor bit 4 is set, the composer decides: it sets 4 if padding changed
        // and 2 if not. Example: changed 16 with unchanged padding becomes 18.
        if ((changed & 6) == 0) {
            changed |= composer.hasChanged(padding) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear. For the
        // 18 above, 18 & 19 is 18, so the composer may skip; 19 would still render.
        if (!composer.shouldRender(changed & 1, (changed & 19) != 18)) {
            // Skipping leaves the previously emitted nodes of this group as they were.
            composer.skipGroup();
        } else {
            // Outer column modifier: fill the size, apply the caller's padding, add the 16 and 0
            // symmetric padding, then scroll vertically with scrollState.
            UiModifier rootModifier = ScrollModifiers.scrollVertically(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingFrom(SizeModifiers.fillSize, padding), 16.0f, 0.0f, 2), this.scrollState);
            // Children of the root column are spaced 12 apart.
            ColumnPolicy rootPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(12.0f, new CoroutineIntrinsics(0)), LayoutConstants.start, composer, 6);
            // The key hash, locals and materialized modifier are captured before startNodeGroup,
            // so they describe this node and not a child.
            int rootKeyHash = Long.hashCode(composer.keyHash);
            TextInputModifier rootLocals = composer.localsMap();
            UiModifier rootMaterialized = CommonHelpers.materialize(composer, rootModifier);
            NodeFactory.companion.getClass();
            // On first composition a new layout node is created; on later passes the existing one
            // is reused, and the setters below update it in both cases.
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeCreators.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, rootPolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, rootLocals);
            Integer integer = Integer.valueOf(rootKeyHash);
            // Kept in a local so that every nested node below applies its key hash through the
            // same updater.
            KeyHashUpdater keyHashUpdater = LayoutConstants.setKeyHash;
            NodeUpdates.set(keyHashUpdater, composer, integer);
            NodeUpdates.applyReuse(composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, rootMaterialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Gap of 4 at the top of the column, before the status card.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 4.0f));
            ConnectionState failedState = ConnectionState.FAILED;
            ConnectionState currentStatus = this.status;
            // Computed once and reused for the headline color, the subtitle choice, the icon tint
            // and the subtitle color.
            boolean isFailed = currentStatus == failedState;
            String statusText;
            // Ordinal 0 gives the connecting text, 1 the success text and 2 the failure text. The
            // error colors follow the FAILED comparison rather than this ordinal, so the text and
            // colors agree only while FAILED has ordinal 2.
            switch (currentStatus.ordinal()) {
                case 0:
                    statusText = "连接中…";
                    break;
                case 1:
                    statusText = "连接成功";
                    break;
                case 2:
                    statusText = "连接失败";
                    break;
                default:
                    // Any other ordinal ends invoke with null instead of UnitValue, after the
                    // branch-failure call.
                    CoroutineIntrinsics.failUnexpectedBranch();
                    return null;
            }
            long statusColor;
            if (isFailed) {
                // Each color branch runs in its own group under a distinct key, so the composer
                // records the two paths separately.
                composer.startGroup(-2056652092);
                statusColor = ((ThemeHolder) composer.readLocal(ThemeLocals.localTheme)).colors.errorColor;
                composer.endGroup(false);
            } else {
                composer.startGroup(-2056583520);
                statusColor = ((ThemeHolder) composer.readLocal(ThemeLocals.localTheme)).colors.primaryText;
                composer.endGroup(false);
            }
            // The custom title only replaces the fallback when the attempt failed and the title is not blank.
            String subtitle;
            // Example: FAILED with title "Timeout" shows Timeout; FAILED with "  ", or any
            // non-failed state, shows fallbackTitle.
            if (!isFailed || (subtitle = this.title) == null || TextChecks.isBlank(subtitle)) {
                subtitle = this.fallbackTitle;
            }
            FillModifier fillWidth = SizeModifiers.fillWidth;
            // Status card: full width, fixed height 100, clipped to a 28 rounded shape, then
            // filled with the theme card background.
            UiModifier cardModifier = MathUtil.withBackground(LayoutDefaults.clip(SizeModifiers.height(fillWidth, 100.0f), RoundedShapes.rounded(28.0f)), ThemeAccess.colors(composer).cardBackground, LayoutDefaults.rectangle);
            BoxAlign topStart = LayoutConstants.boxTopStart;
            // Box children start at the top-start corner; topStart is reused later for the log
            // card.
            IntrinsicMeasurePolicy cardPolicy = BoxLayouts.boxPolicy(topStart, false);
            int cardKeyHash = Long.hashCode(composer.keyHash);
            TextInputModifier cardLocals = composer.localsMap();
            UiModifier cardMaterialized = CommonHelpers.materialize(composer, cardModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeCreators.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, cardPolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, cardLocals);
            // Nested nodes update their key hash through the saved updater, instead of the
            // separate set and applyReuse calls used for the root.
            NodeKeys.updateKeyHash(cardKeyHash, composer, keyHashUpdater, composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, cardMaterialized);
            // The card content column is placed by the box child alignment and padded 16 on two
            // sides.
            UiModifier cardContentModifier = PaddingModifiers.paddingSides(new AlignedChild(LayoutConstants.boxChildAlign, false), 16.0f, 0.0f, 16.0f, 0.0f, 10);
            ColumnPolicy cardContentPolicy = ColumnLayouts.columnPolicy(LayoutDefaults.topArrangement, LayoutConstants.start, composer, 0);
            int cardContentKeyHash = Long.hashCode(composer.keyHash);
            TextInputModifier cardContentLocals = composer.localsMap();
            UiModifier cardContentMaterialized = CommonHelpers.materialize(composer, cardContentModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeCreators.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, cardContentPolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, cardContentLocals);
            NodeKeys.updateKeyHash(cardContentKeyHash, composer, keyHashUpdater, composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, cardContentMaterialized);
            // Row that holds the icon box and the headline, aligned by rowCenter.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(LayoutDefaults.startArrangement, LayoutConstants.rowCenter, composer, 48);
            int rowKeyHash = Long.hashCode(composer.keyHash);
            TextInputModifier rowLocals = composer.localsMap();
            // The row has no modifier of its own, so the empty modifier is materialized.
            UiModifier rowMaterialized = CommonHelpers.materialize(composer, emptyModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeCreators.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, rowLocals);
            NodeKeys.updateKeyHash(rowKeyHash, composer, keyHashUpdater, composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, rowMaterialized);
            // Icon box: a 52 square clipped to a 20 rounded shape, with the theme icon background.
            UiModifier iconBoxModifier = MathUtil.withBackground(LayoutDefaults.clip(SizeModifiers.size(emptyModifier, 52.0f), RoundedShapes.rounded(20.0f)), ThemeAccess.colors(composer).iconBackground, LayoutDefaults.rectangle);
            IntrinsicMeasurePolicy iconBoxPolicy = BoxLayouts.boxPolicy(LayoutConstants.boxCenter, false);
            int iconBoxKeyHash = Long.hashCode(composer.keyHash);
            TextInputModifier iconBoxLocals = composer.localsMap();
            UiModifier iconBoxMaterialized = CommonHelpers.materialize(composer, iconBoxModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeCreators.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, iconBoxPolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, iconBoxLocals);
            NodeKeys.updateKeyHash(iconBoxKeyHash, composer, keyHashUpdater, composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, iconBoxMaterialized);
            // The same icon is used in every state; only its tint changes.
            IconImage icon = StatusIcons.statusIcon();
            long iconColor;
            if (isFailed) {
                composer.startGroup(-455809822);
                iconColor = ThemeAccess.colors(composer).errorColor;
                composer.endGroup(false);
            } else {
                composer.startGroup(-455701353);
                iconColor = ThemeAccess.colors(composer).secondaryText;
                composer.endGroup(false);
            }
            // Draws the icon at size 32 inside the 52 box, tinted with the error color when failed
            // and the secondary text color otherwise.
            IconRenderer.draw(icon, null, SizeModifiers.size(emptyModifier, 32.0f), iconColor, composer, 432, 0);
            // Closes the icon box; the spacer and headline below belong to the row.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.width(16.0f));
            // Headline at 28 sp in bold, colored with statusColor.
            TextRenderer.text(statusText, null, statusColor, Units.sp(28), FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Closes the row; the next spacer and the subtitle are children of the card content
            // column.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f));
            long subtitleSize = Units.sp(16);
            long subtitleColor;
            if (isFailed) {
                composer.startGroup(1450084040);
                subtitleColor = ThemeAccess.colors(composer).errorColor;
                composer.endGroup(false);
            } else {
                composer.startGroup(1450176637);
                subtitleColor = ThemeAccess.colors(composer).secondaryText;
                composer.endGroup(false);
            }
            // Subtitle at 16 sp, in the error color when failed.
            TextRenderer.text(subtitle, null, subtitleColor, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the card content column here and the status card box on the next line.
            composer.endGroup(true);
            composer.endGroup(true);
            // The log card uses the same clipping and background as the status card, but a fixed
            // height of 446.
            UiModifier logCardModifier = MathUtil.withBackground(LayoutDefaults.clip(SizeModifiers.height(fillWidth, 446.0f), RoundedShapes.rounded(28.0f)), ThemeAccess.colors(composer).cardBackground, LayoutDefaults.rectangle);
            IntrinsicMeasurePolicy logCardPolicy = BoxLayouts.boxPolicy(topStart, false);
            int logCardKeyHash = Long.hashCode(composer.keyHash);
            TextInputModifier logCardLocals = composer.localsMap();
            UiModifier logCardMaterialized = CommonHelpers.materialize(composer, logCardModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeCreators.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, logCardPolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, logCardLocals);
            NodeKeys.updateKeyHash(logCardKeyHash, composer, keyHashUpdater, composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, logCardMaterialized);
            // Log content fills the card with padding 16 on every side.
            UiModifier logContentModifier = PaddingModifiers.paddingAll(SizeModifiers.fillSize, 16.0f);
            ColumnPolicy logContentPolicy = ColumnLayouts.columnPolicy(LayoutDefaults.topArrangement, LayoutConstants.start, composer, 0);
            int logContentKeyHash = Long.hashCode(composer.keyHash);
            TextInputModifier logContentLocals = composer.localsMap();
            UiModifier logContentMaterialized = CommonHelpers.materialize(composer, logContentModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeCreators.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, logContentPolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, logContentLocals);
            NodeKeys.updateKeyHash(logContentKeyHash, composer, keyHashUpdater, composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, logContentMaterialized);
            // Header text reading "log output", in the primary text color.
            TextRenderer.text("日志输出", null, ThemeAccess.colors(composer).primaryText, Units.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f));
            // Divider of thickness 1 between the header and the list, with a gap of 8 on each
            // side.
            DrawingHelpers.divider(null, 1.0f, ThemeAccess.colors(composer).dividerColor, composer, 48, 1);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f));
            // The log list scrolls on its own, with a position remembered by the composer that is
            // separate from scrollState.
            UiModifier logListModifier = ScrollModifiers.scrollVertically(fillWidth, ScrollModifiers.rememberPosition(composer));
            // Log lines are spaced 4 apart.
            ColumnPolicy logListPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(4.0f, new CoroutineIntrinsics(0)), LayoutConstants.start, composer, 6);
            int logListKeyHash = Long.hashCode(composer.keyHash);
            TextInputModifier logListLocals = composer.localsMap();
            UiModifier logListMaterialized = CommonHelpers.materialize(composer, logListModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeCreators.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, logListPolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, logListLocals);
            NodeKeys.updateKeyHash(logListKeyHash, composer, keyHashUpdater, composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, logListMaterialized);
            List list = this.logs;
            // An empty list shows a single placeholder reading "no logs yet" instead of any lines.
            if (list.isEmpty()) {
                composer.startGroup(-2088936004);
                TextRenderer.text("暂无日志", null, ThemeAccess.colors(composer).secondaryText, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2088656818);
                // Newest entries are shown first.
                List ordered;
                // Zero or one element needs no reordering.
                if (list.size() <= 1) {
                    ordered = ListHelpers.toList(list);
                } else {
                    ordered = ListHelpers.toMutableList(list);
                    // Example: logs [a, b, c] are drawn as c, b, a.
                    Collections.reverse(ordered);
                }
                for (String line : (List<String>) ordered) {
                    // Each line is drawn at 14 sp in the theme secondary text color.
                    TextRenderer.text(line, null, ((ThemeHolder) composer.readLocal(ThemeLocals.localTheme)).colors.secondaryText, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                }
                composer.endGroup(false);
            }
            // These three calls close, in order, the log list, the log content column and the log
            // card.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // Trailing gap of 88 at the end of the scrolling column.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 88.0f));
            // Closes the root column opened before the status card.
            composer.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
