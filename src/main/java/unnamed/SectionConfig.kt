package unnamed

/** The options a section's session is opened with. */
class SectionConfig
