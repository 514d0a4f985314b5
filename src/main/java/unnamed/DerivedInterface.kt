/*
 * Declares a generic interface that adds nothing beyond BaseInterface<T>.
 */
package unnamed

interface DerivedInterface<T> : BaseInterface<T>
