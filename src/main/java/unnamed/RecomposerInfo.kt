package unnamed

/** What the running set lists for a recomposer. */
class RecomposerInfo
