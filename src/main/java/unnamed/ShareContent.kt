/*
 * JvmField exposes the three nullable strings as plain Java fields, with no getters or setters.
 */
package unnamed

/** What a share carries: a link with its title and description. */
class ShareContent {
    @JvmField
    var url: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var description: String? = null
}
