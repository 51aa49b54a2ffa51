/*
 * Declares a memberless class with only its implicit no-argument constructor.
 */
package unnamed

class zc0
