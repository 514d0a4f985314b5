/*
 * Both lookups index the parallel arrays by type - 1; codes outside 1 to 5, such as 0 or 7, fall
 * back to index 4.
 */
package unnamed

/** Names of the phone types that the app start sets: 1 OPPO, 2 VIVO, 3 Xiaomi, 4 Huawei, 5 others. */
object PhoneTypes {
    private val names = arrayOf("OPPO", "VIVO", "XIAOMI", "HUAWEI", "OTHER")
    private val descriptions = arrayOf("OPPO 手机", "VIVO 手机", "小米手机", "华为手机", "其他手机")

    fun nameOf(type: Int): String = names.getOrElse(type - 1) { names[4] }

    fun descriptionOf(type: Int): String = descriptions.getOrElse(type - 1) { descriptions[4] }
}
