/*
 * The link's three states; ConnectCallback sets either CONNECTED or FAILED.
 */
package unnamed

enum class ConnectionState { CONNECTING, CONNECTED, FAILED }
