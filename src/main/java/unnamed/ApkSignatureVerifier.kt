package unnamed

/** The APK checks' failures. */
object ApkSignatureVerifier {
    /** The APK has no APK Signing Block. */
    class SignatureNotFoundException(message: String) : Exception(message)
}
