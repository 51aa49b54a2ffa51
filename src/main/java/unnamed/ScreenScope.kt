package unnamed

/** The screen an effect's tasks work for. */
interface ScreenScope
