/*
 * TransferScreen rebuilds a kind from its stored name with valueOf, so the names must match
 * exactly.
 */
package unnamed;

/** What a transfer does: sync everything, send the phone's data, or receive the watch's. */
public enum TransferKind {
    SYNC_ALL,
    SEND,
    RECEIVE
}
