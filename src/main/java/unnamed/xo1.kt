/*
 * An empty class; it has no state, no methods and no declared supertype.
 */
package unnamed

class xo1
