package unnamed

/** The base of DerivedInterface; it declares no members. */
interface BaseInterface<T>
