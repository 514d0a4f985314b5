/*
 * Declares a 16-slot array of nulls with head and size counters starting at zero.
 */
package unnamed

class RingBuffer<T> {

    var elements = Array<Any?>(16){null}

    var head = 0
    var size = 0
}
