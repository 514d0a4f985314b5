/*
 * Both outcomes are ignored; success and error alike end with no action.
 */
package unnamed

/** For an ad shown between pages: nothing follows it. */
class SimpleTaskCallback : AdTaskRunner.Callback {
    override fun onSuccess() {}

    override fun onError(error: String) {}
}
