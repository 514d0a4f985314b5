package unnamed

/**
 * init is declared before root, so initParent runs before the chain walk.
 */
open class RootMarkerNode(parent: ParentJob) : ConnectionJob(true), RootMarker {
  init {
    initParent(parent)
  }

  // True when some job up the parent chain reports isRoot().
  private val root: Boolean = run {
    var job = (nextNode() as? ChainedNode)?.node()
    while (job != null) {
      if (job.isRoot()) return@run true
      job = (job.nextNode() as? ChainedNode)?.node()
    }
    false
  }

  final override fun isRoot() = root
  final override fun isTerminal() = true
}
