/*
 * Declares an empty class with no members, no constructor parameters and no supertype.
 */
package unnamed

class ko1
