package app.files

import com.teldavia.strings.R

/**
 * Shares its title with TeldaviaCard and the number 2 with UploadDocument.
 */
data object VerifyIdentity : VerificationStep(R.string.kyc_verify_identity_title, 2)
