/*
 * A validity verdict paired with its message, with data-class equality and copy.
 */
package unnamed

data class ValidationResult(val valid: Boolean, val message: String)
