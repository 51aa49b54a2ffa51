/*
 * Opening publishes a request to the holder and records both on the section; closing clears them
 * again.
 */
package unnamed

/** Opens section's session: its request (the state, the options and the controller) waits in holder. */
fun renderSectionWith(holder: PendingRequestHolder, section: SectionState, state: Any?, config: SectionConfig, controller: Any?) {
    val request = Triple(state, config, controller)
    holder.pendingRequest.set(request)
    section.holder = holder
    section.request = request
}

/** Closes section's session, withdrawing its request if it still waits. */
fun closeSection(section: SectionState) {
    // The compare-and-set withdraws only this section's own request, so a newer request placed
    // since stays.
    section.holder?.pendingRequest?.compareAndSet(section.request, null)
    section.holder = null
    section.request = null
}
