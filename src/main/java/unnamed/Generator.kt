package unnamed

/**
 * Because of out E, a Generator<Sub> is accepted where Generator<Super> is expected.
 */
interface Generator<out E> {

    fun next(): E

    fun collectIn(cont: Y1): Any?

}
